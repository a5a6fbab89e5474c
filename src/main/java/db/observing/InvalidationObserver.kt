/*
 * Base for callbacks that are told which of their listed table classes were invalidated.
 */
package db.observing

abstract class InvalidationObserver(val tables: List<Class<*>>) {
    abstract fun onInvalidated(tables: Set<Class<*>>)
}
