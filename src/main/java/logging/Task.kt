/*
 * A unit of work that can be run and asked whether it has finished.
 */
package logging

interface Task {
    fun isDone(): Boolean
    fun run()
}
