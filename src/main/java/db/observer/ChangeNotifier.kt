/*
 * Creates observers and sends change notifications for a whole table or for a single model row.
 */
package db.observer

import com.dbflow5.adapter.ModelAdapter
import com.dbflow5.structure.ChangeAction

interface ChangeNotifier {
    fun createObserver(): ChangeObserver
    fun <T> notifyTableChanged(table: Class<T>, action: ChangeAction)
    fun <T> notifyModelChanged(model: T, adapter: ModelAdapter<T>, action: ChangeAction)
}
