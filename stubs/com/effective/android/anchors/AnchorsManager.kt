// Stand-in for Anchors (com.effective.android.anchors, not served): only what this project calls.
// The graph is run in order on the calling thread: every task after the task it is a son of.
package com.effective.android.anchors

import android.util.Log
import com.effective.android.anchors.task.project.Project

class AnchorsManager private constructor() {
    internal var debuggable = false
    internal var factory: Project.TaskFactory? = null
    internal var anchorIds: Array<String> = emptyArray()
    internal var roots: Array<String> = emptyArray()
    internal val sons = LinkedHashMap<String, MutableList<String>>()

    companion object {
        private val instance = AnchorsManager()
        internal var building: AnchorsManager? = null

        @JvmStatic
        fun getInstance(): AnchorsManager = instance
    }
}

fun AnchorsManager.debuggable(block: () -> Boolean) = apply { debuggable = block() }

fun AnchorsManager.taskFactory(block: () -> Project.TaskFactory) = apply { factory = block() }

fun AnchorsManager.anchors(block: () -> Array<String>) = apply { anchorIds = block() }

/** The block names the root tasks; [sons] calls made inside it add the edges. */
fun AnchorsManager.graphics(block: () -> Array<String>) = apply {
    sons.clear()
    AnchorsManager.building = this
    try {
        roots = block()
    } finally {
        AnchorsManager.building = null
    }
}

/** Makes [names] run after this task; returns this task's id. */
fun String.sons(vararg names: String): String {
    val manager = checkNotNull(AnchorsManager.building) { "sons() belongs inside graphics { }" }
    manager.sons.getOrPut(this) { mutableListOf() }.addAll(names)
    return this
}

fun AnchorsManager.startUp() = apply {
    val factory = checkNotNull(factory) { "taskFactory { } first" }
    val done = HashSet<String>()
    fun runTree(id: String) {
        if (!done.add(id)) return
        if (debuggable) Log.d("Anchors", "run $id")
        factory.getTask(id).run(id)
        sons[id]?.forEach { runTree(it) }
    }
    roots.forEach { runTree(it) }
}
