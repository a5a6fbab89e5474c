/*
 * Connects an observer's table classes to numeric table ids and reports which of them a status
 * array marks as invalidated. The observer is called only when at least one of them matches, and
 * every id must be a valid index into the status array.
 */
package db.observing

internal class TableTracker(
    val observer: InvalidationObserver,
    val tableIds: IntArray
) {
    /**
     * With a single table, one prebuilt set is reused on every dispatch instead of allocating a
     * new one.
     */
    private val tableSet: MutableSet<Class<*>>? =
        if (tableIds.size == 1) hashSetOf(observer.tables[0]) else null

    fun dispatchInvalidation(invalidationStatus: BooleanArray) {
        var invalidatedTables: MutableSet<Class<*>>? = null
        tableIds.forEachIndexed { index, tableId ->
            if (invalidationStatus[tableId]) {
                if (tableSet != null) {
                    invalidatedTables = tableSet
                } else {
                    if (invalidatedTables == null) {
                        invalidatedTables = mutableSetOf()
                    }
                    // The loop index lines up tableIds with observer.tables, so position i in one
                    // names the same table as position i in the other.
                    invalidatedTables!!.add(observer.tables[index])
                }
            }
        }
        invalidatedTables?.let {
            observer.onInvalidated(it)
        }
    }
}
