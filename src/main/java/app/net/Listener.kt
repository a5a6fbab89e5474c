/*
 * Declares registering an OkHttp EventListener on the implementing object.
 */
package app.net

import okhttp3.EventListener

interface Listener {
    fun addListener(listener: EventListener)
}
