/*
 * Reads the JSON array stored under a named member of a JsonObject and converts it with Gson into
 * a mutable list.
 */
package app.paging

import com.google.gson.JsonObject
import com.blankj.utilcode.util.GsonUtils
import java.lang.reflect.Type

/**
 * 列表数据转换类
 */
open class JsonListParser<T>(
    private val memberName: String = "", private val itemType: Type? = null
) {

    constructor(request: PagedRequest<T>) : this(
        request.jsonMemberName, request.itemType
    )

    open fun parseList(t: JsonObject): MutableList<T> {
        // checkNotNull throws when no itemType was given, so the no-argument defaults alone cannot
        // parse.
        @Suppress("UNCHECKED_CAST") return GsonUtils.getGson().fromJson(
            t.getAsJsonArray(memberName),
            GsonUtils.getListType(checkNotNull(itemType))
        ) as MutableList<T>
    }
}
