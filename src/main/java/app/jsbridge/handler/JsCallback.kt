/*
 * Implemented by a page that takes raw data from JsCallHandler.
 */
package app.jsbridge.handler

interface JsCallback {

    fun onCallBack(data: String)
}
