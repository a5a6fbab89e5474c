package util

import android.content.Context
import com.blankj.utilcode.util.ProcessUtils

/** Helpers for the privacy check's result file. */
class PrivacyHelper private constructor() {

    object PrivacyUtils {
        /**
         * The main process writes the result file under its bare name; only other processes get a
         * prefix. A null context is not known to be the main process, so it is not skipped.
         */
        @JvmStatic
        fun shouldSkipPrefix(context: Context?): Boolean =
            context != null && getPrefix(context) == context.packageName

        /** The current process name, e.g. "com.example:push" in a secondary process. */
        @JvmStatic
        fun getPrefix(context: Context): String =
            ProcessUtils.getCurrentProcessName().ifEmpty { context.packageName }
    }
}
