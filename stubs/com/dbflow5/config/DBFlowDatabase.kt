// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.config

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import com.dbflow5.adapter.ModelAdapter
import com.dbflow5.database.DatabaseWrapper

abstract class DBFlowDatabase : DatabaseWrapper {
    private val modelAdapters = HashMap<Class<*>, ModelAdapter<*>>()
    private var context: Context? = null
    private var databaseConfig: DatabaseConfig? = null
    private var database: SQLiteDatabase? = null

    val databaseName: String
        get() = databaseConfig?.databaseName ?: javaClass.simpleName

    val databaseFileName: String
        get() = "$databaseName.db"

    val writableDatabase: DatabaseWrapper
        get() {
            open()
            return this
        }

    protected fun addModelAdapter(modelAdapter: ModelAdapter<*>) {
        modelAdapters[modelAdapter.table] = modelAdapter
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getModelAdapterForTable(table: Class<T>): ModelAdapter<T>? = modelAdapters[table] as ModelAdapter<T>?

    internal fun applyDatabaseConfig(context: Context, databaseConfig: DatabaseConfig) {
        this.context = context
        this.databaseConfig = databaseConfig
    }

    /**
     * Opens the file straight through SQLiteDatabase, so no table is created, no migration runs
     * and the version is never set, unlike DBFlow, whose open helper does all three.
     */
    @Synchronized
    private fun open(): SQLiteDatabase {
        database?.takeIf { it.isOpen }?.let { return it }
        val ctx = context ?: throw IllegalStateException("$databaseName is not initialized through FlowManager")
        val file = ctx.getDatabasePath(databaseFileName)
        file.parentFile?.mkdirs()
        return SQLiteDatabase.openOrCreateDatabase(file, null).also { database = it }
    }

    @Synchronized
    fun close() {
        database?.close()
        database = null
    }

    fun reopen() {
        close()
        open()
    }

    override val version: Int
        get() = open().version

    override fun beginTransaction() = open().beginTransaction()

    override fun setTransactionSuccessful() = open().setTransactionSuccessful()

    override fun endTransaction() = open().endTransaction()

    /**
     * Binds each argument by its Kotlin type; DBFlow's rawQuery takes only string arguments.
     */
    override fun rawQuery(query: String, selectionArgs: List<Any?>): Cursor =
        open().rawQueryWithFactory({ _, driver, editTable, program ->
            selectionArgs.forEachIndexed { i, arg ->
                when (arg) {
                    null -> program.bindNull(i + 1)
                    is Boolean -> program.bindLong(i + 1, if (arg) 1 else 0)
                    is Float, is Double -> program.bindDouble(i + 1, (arg as Number).toDouble())
                    is Number -> program.bindLong(i + 1, arg.toLong())
                    is ByteArray -> program.bindBlob(i + 1, arg)
                    else -> program.bindString(i + 1, arg.toString())
                }
            }
            SQLiteCursor(driver, editTable, program)
        }, query, null, "")
}
