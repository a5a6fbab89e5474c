package com.melviza.base.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response

/**
 * The API envelope {code, message, data}. An object data goes to data, an array to
 * dataJsonArray; rawDataObject keeps the whole body.
 */
class HttpResult {
    @JvmField var code: Int = 0
    @JvmField var message: String = ""
    @JvmField var data: JsonObject = JsonObject()
    @JvmField var dataJsonArray: JsonArray = JsonArray()
    @JvmField var rawDataObject: JsonObject = JsonObject()

    /** Parses a body; a broken one leaves code 0 and the parse error as message. */
    fun parse(json: String?): HttpResult {
        try {
            parseJson(json)
        } catch (e: Exception) {
            code = 0
            message = e.message.orEmpty()
        }
        return this
    }

    fun parse(response: Response): HttpResult = parse(response.body?.string())

    /** Like parse, but a broken body throws. */
    fun parseWithoutTryCatch(response: Response): HttpResult = parseJson(response.body!!.string())

    private fun parseJson(json: String?): HttpResult {
        val root = JsonParser.parseString(json.orEmpty()).asJsonObject
        rawDataObject = root
        code = root.get("code")?.takeIf { !it.isJsonNull }?.asInt ?: 0
        message = (root.get("message") ?: root.get("msg"))?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        val value = root.get("data")
        if (value != null && value.isJsonObject) data = value.asJsonObject
        if (value != null && value.isJsonArray) dataJsonArray = value.asJsonArray
        return this
    }
}
