// Stand-in for PrivacySentry (not served): keeps the app context and config; once the privacy prompt has been shown it reports, after the watch time, a summary to the config's result callback.
package com.yl.lib.sentry.hook

import android.content.Context
import android.os.Handler
import android.os.Looper
import sentry.PrivacyConfig

object PrivacySentry {
    object Privacy {
        private var context: Context? = null
        private var config: PrivacyConfig? = null
        private var privacyShown = false

        fun init(context: Context, config: PrivacyConfig) {
            this.context = context.applicationContext ?: context
            this.config = config
        }

        fun getContext(): Context? = context

        fun updatePrivacyShow() {
            if (privacyShown) return
            privacyShown = true
            val config = config ?: return
            Handler(Looper.getMainLooper()).postDelayed({
                config.resultCallback?.onResult("${config.resultFileName}: no privacy API calls recorded")
            }, config.watchTime)
        }
    }
}
