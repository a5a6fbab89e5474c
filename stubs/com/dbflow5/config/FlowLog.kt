// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.config

import android.util.Log

object FlowLog {
    enum class Level(val priority: Int) { V(Log.VERBOSE), D(Log.DEBUG), I(Log.INFO), W(Log.WARN), E(Log.ERROR), WTF(Log.ASSERT) }

    @JvmStatic
    fun log(level: Level, message: String) {
        Log.println(level.priority, "FlowLog", message)
    }
}
