/*
 * Declares a helper that exposes a dbflow5 delegate and a DatabaseWrapper connection, plus
 * open-state checking, closing and reset.
 */
package app.db

import com.dbflow5.database.DatabaseHelperDelegate
import com.dbflow5.database.DatabaseWrapper

interface OpenHelper {
    fun getDelegate(): DatabaseHelperDelegate?

    fun close()

    fun isOpen(): Boolean

    fun getConnection(): DatabaseWrapper

    fun reset()
}
