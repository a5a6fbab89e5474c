// Stand-in for DBFlow 5 (not served): only what this project calls.
// Table listeners are the project's db.observer.ChangeListener, its copy of DBFlow's OnTableChangedListener.
package com.dbflow5.runtime

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import com.dbflow5.SqlUtils
import com.dbflow5.structure.ChangeAction
import db.observer.ChangeListener
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

open class FlowContentObserver(private val contentAuthority: String) : ContentObserver(null) {
    private val tableListeners = CopyOnWriteArraySet<ChangeListener>()
    private val registeredTables = HashMap<String, Class<*>>()

    /**
     * Never set true: there is no beginTransaction or endTransaction batching, which DBFlow's
     * observer offers.
     */
    var isInTransaction = false
        private set

    fun addOnTableChangedListener(listener: ChangeListener) {
        tableListeners.add(listener)
    }

    fun removeTableChangedListener(listener: ChangeListener) {
        tableListeners.remove(listener)
    }

    fun registerForContentChanges(context: Context, table: Class<*>) {
        val uri = SqlUtils.getNotificationUri(contentAuthority, table, null, null)
        synchronized(registeredTables) { registeredTables[uri.pathSegments.first()] = table }
        context.contentResolver.registerContentObserver(uri, true, this)
        REGISTERED_COUNT.incrementAndGet()
    }

    fun unregisterForContentChanges(context: Context) {
        context.contentResolver.unregisterContentObserver(this)
        synchronized(registeredTables) {
            REGISTERED_COUNT.addAndGet(-registeredTables.size)
            registeredTables.clear()
        }
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        val table = uri?.pathSegments?.firstOrNull()?.let { synchronized(registeredTables) { registeredTables[it] } } ?: return
        val action = uri.getQueryParameter(SqlUtils.ACTION_PARAM)?.let { ChangeAction.valueOf(it) } ?: ChangeAction.CHANGE
        // Only table listeners are told; DBFlow's observer also calls model-change listeners with
        // the row's conditions.
        tableListeners.forEach { it.onChange(table, action) }
    }

    companion object {
        private val REGISTERED_COUNT = AtomicInteger(0)

        /** Changes are worth announcing only while some observer is registered. */
        @JvmStatic
        fun shouldNotify(): Boolean = REGISTERED_COUNT.get() > 0
    }
}
