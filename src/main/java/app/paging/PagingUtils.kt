package app.paging

import com.google.gson.JsonObject

/** Paging fields of a list's data object. */
object PagingUtils {
    /** The page to ask for next ("next_page"); 0 or less when there is none. */
    @JvmStatic
    fun parsePage(data: JsonObject): Int {
        val next = data.get("next_page")
        return if (next == null || next.isJsonNull) 0 else next.asString.toIntOrNull() ?: 0
    }
}
