/*
 * Implemented by a page that takes raw event strings from PageEventHandler.
 */
package app.jsbridge.handler

interface PageEventListener {

    fun onPageEvent(data: String)
}
