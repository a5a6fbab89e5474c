/*
 * Takes the changed table class, which may be null, and the change action.
 */
package db.observer

import com.dbflow5.structure.ChangeAction

interface ChangeListener {
    fun onChange(changedTable: Class<*>?, action: ChangeAction)
}
