/*
 * Extends OpenHelper with a database callback setter, a write-ahead logging switch and transaction
 * begin and end.
 */
package app.db

import com.dbflow5.database.DatabaseCallback

interface DbConnection : OpenHelper {

    fun setCallback(callback: DatabaseCallback?)

    fun setWriteAheadLoggingEnabled(enabled: Boolean)

    fun beginTransaction()

    fun endTransaction()
}
