/*
 * Adapts a dbflow FlowContentObserver for one content authority to ChangeObserver. One forwarding
 * listener is attached at construction and relays each change to whatever listener is set at that
 * moment, so setListener can swap or clear it freely. release detaches the forwarder. register
 * subscribes to a table, while unregister drops the content registration whatever table is passed.
 */
package db.observer

import android.content.Context
import com.dbflow5.runtime.FlowContentObserver
import com.dbflow5.structure.ChangeAction

class ChangeObserverImpl(
    private val context: Context,
    contentAuthority: String,
) : ChangeObserver {
    private val observer: FlowContentObserver = FlowContentObserver(
        contentAuthority
    )
    private var listener: ChangeListener? = null

    private val forwardingListener = object : ChangeListener {
        override fun onChange(table: Class<*>?, action: ChangeAction) {
            listener?.onChange(table, action)
        }
    }

    init {
        observer.addOnTableChangedListener(forwardingListener)
    }

    override fun isActive(): Boolean {
        return !observer.isInTransaction
    }

    override fun release() {
        observer.removeTableChangedListener(forwardingListener)
        listener = null
    }

    override fun setListener(listener: ChangeListener?) {
        this.listener = listener
    }

    override fun <T> unregister(table: Class<T>) {
        observer.unregisterForContentChanges(context)
    }

    override fun <T> register(table: Class<T>) {
        observer.registerForContentChanges(context, table)
    }
}
