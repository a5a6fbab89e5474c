/*
 * Lets a caller register tables, set a listener, unregister and release.
 */
package db.observer

interface ChangeObserver {
    fun isActive(): Boolean
    fun release()
    fun setListener(listener: ChangeListener?)
    fun <T> unregister(table: Class<T>)
    fun <T> register(table: Class<T>)
}
