/*
 * Runs a block in a DatabaseWrapper transaction, marking it successful only if the block returns
 * without throwing.
 */
package app.db

import com.dbflow5.database.DatabaseWrapper

inline fun DatabaseWrapper.executeTransaction(dbFn: DatabaseWrapper.() -> Unit) {
    try {
        beginTransaction()
        dbFn()
        setTransactionSuccessful()
    } finally {
        endTransaction()
    }
}
