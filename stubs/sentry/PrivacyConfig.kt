// Stand-in for PrivacySentry's config (not served): the settings PrivacySentry.Privacy.init keeps.
package sentry

import app.sentry.hook.FilePatchListener

class PrivacyConfig {
    var resultFileName: String = "privacy_result"
    var watchTime: Long = 3 * 60 * 1000L
    var debug: Boolean = false
    var visitorMode: Boolean = false
    var resultCallback: FilePatchListener? = null

    fun resultFileName(name: String) = apply { resultFileName = name }
    fun watchTime(time: Long) = apply { watchTime = time }
    fun debug(value: Boolean) = apply { debug = value }
    fun visitorMode(value: Boolean) = apply { visitorMode = value }
    fun resultCallback(callback: FilePatchListener?) = apply { resultCallback = callback }
}
