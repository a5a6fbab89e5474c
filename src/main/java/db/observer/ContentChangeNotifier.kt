/*
 * Broadcasts database changes through the Android ContentResolver as dbflow notification URIs
 * under one authority. It also creates ChangeObserverImpl observers for that same authority, so
 * they can receive those changes. A table change builds a URI with no condition, while a model
 * change adds the adapter's primary key condition for that row.
 */
package db.observer

import android.content.Context
import com.dbflow5.SqlUtils
import com.dbflow5.adapter.ModelAdapter
import com.dbflow5.runtime.FlowContentObserver
import com.dbflow5.structure.ChangeAction

class ContentChangeNotifier(
    private val context: Context,
    val authority: String,
) : ChangeNotifier {
    override fun createObserver(): ChangeObserver {
        return ChangeObserverImpl(context, authority)
    }

    override fun <T> notifyTableChanged(table: Class<T>, action: ChangeAction) {
        // Nothing is sent while FlowContentObserver.shouldNotify() is false. The true flag asks
        // the ContentResolver to sync to the network.
        if (FlowContentObserver.shouldNotify()) {
            context.contentResolver.notifyChange(
                SqlUtils.getNotificationUri(
                    authority,
                    table,
                    action,
                    null
                ),
                null,
                true
            )
        }
    }

    override fun <T> notifyModelChanged(
        model: T,
        adapter: ModelAdapter<T>,
        action: ChangeAction
    ) {
        if (FlowContentObserver.shouldNotify()) {
            context.contentResolver.notifyChange(
                SqlUtils.getNotificationUri(
                    authority,
                    adapter.table,
                    action,
                    adapter.getPrimaryConditionClause(model),
                ),
                null,
                true
            )
        }
    }
}
