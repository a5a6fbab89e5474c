// Stand-in for Anchors (com.effective.android.anchors, not served): only what this project calls.
package com.effective.android.anchors.task.project

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator

class Project {
    /** Makes each task once, by name, through the creator. */
    class TaskFactory(private val creator: TaskCreator) {
        private val tasks = HashMap<String, Task>()
        fun getTask(name: String): Task = tasks.getOrPut(name) { creator.createTask(name) }
    }
}
