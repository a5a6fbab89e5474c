// Stand-in for Anchors (com.effective.android.anchors, not served): only what this project calls.
package com.effective.android.anchors.task

/** A start-up task; [run] gets the task's id. */
abstract class Task(val id: String, val isAsyncTask: Boolean = false) {
    abstract fun run(name: String)
}

interface TaskCreator {
    fun createTask(taskName: String): Task
}
