/*
 * Fails with IllegalArgumentException on an empty payment object, else returns it unchanged.
 */
package pay.core

import com.google.gson.JsonObject

object PayParamsParser {
    fun parse(payData: JsonObject): JsonObject {
        require(payData.size() > 0) { "支付参数为空" }
        return payData
    }
}
