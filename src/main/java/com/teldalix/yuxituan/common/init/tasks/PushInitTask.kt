/*
 * A startup task that records a fixed event instead of starting a push service; records keeps a
 * timestamped log, which getPushRecords hands out as a copy.
 */
package com.teldalix.yuxituan.common.init.tasks

import com.teldalix.yuxituan.common.init.AppInit.TASK_PUSH_ID
import com.effective.android.anchors.task.Task
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PushInitTask : Task(TASK_PUSH_ID, true) {

    override fun run(name: String) {
        record("push init", "no push service on this device")
    }

    companion object {
        private val records = mutableListOf<Pair<String, String>>()

        @Synchronized
        fun record(event: String, detail: String) {
            // The key is the current time, formatted to the second, followed by the event name;
            // the detail is the pair's second value.
            records.add(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()) + " " + event to detail)
        }

        @Synchronized
        fun getPushRecords(): List<Pair<String, String>> = records.toList()
    }
}
