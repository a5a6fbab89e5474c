/*
 * Lets a lambda serve as the listener by wrapping it in a new ChangeListener that calls it with
 * the same arguments.
 */
package db.observer

import com.dbflow5.structure.ChangeAction

fun ChangeObserver.setListener(listener: (changedTable: Class<*>?, action: ChangeAction) -> Unit) {
    this.setListener(object : ChangeListener {
        override fun onChange(changedTable: Class<*>?, action: ChangeAction) {
            listener(changedTable, action)
        }
    })
}
