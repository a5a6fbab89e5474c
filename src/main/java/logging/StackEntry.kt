/*
 * Records one logged call: its alias, function name, a stack trace trimmed past the first
 * reflective proxy frame, and a repeat count. The caller supplies the starting count, and
 * increment raises it by one.
 */
package logging

import com.blankj.utilcode.util.TimeUtils

class StackEntry(alias: String?, funName: String?, stackTrace: String?, count: Int) {
    /**
     * The time is set once at construction and is never refreshed by increment.
     */
    var time: String? = TimeUtils.millis2String(System.currentTimeMillis(), "MM-dd HH:mm:ss.SSS")

    var alias: String? = null
    var funName: String? = null
    var stackTrace: String? =""
    var count = 0

    init {
        this.alias = alias
        this.funName = funName
        this.stackTrace = trimStackTrace(stackTrace)
        this.count = count
    }

    fun stackTraceOrEmpty(): String {
        // Both null and empty traces give "".
        return if(stackTrace.isNullOrEmpty()) "" else stackTrace ?: ""
    }

     // Drops every line up to and including the first java.lang.reflect.Proxy.invoke frame.
     fun trimStackTrace(stackStrace: String?): String {
        var stackStrace = stackStrace
         if(stackStrace.isNullOrEmpty()) return ""

        val stackSplit = stackStrace!!.split("\n")
        val stackSplit2 = stackSplit
        val idx = stackSplit.indexOfFirst { it.contains("java.lang.reflect.Proxy.invoke") }
        if (idx > 0) stackStrace = stackSplit2.subList(idx+1, stackSplit2.size).joinToString("\n")

        return stackStrace
    }

    fun increment () {
        count++
    }
}
