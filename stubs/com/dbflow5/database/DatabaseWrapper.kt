// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.database

import android.database.Cursor

interface DatabaseWrapper {
    val version: Int

    fun beginTransaction()

    fun setTransactionSuccessful()

    fun endTransaction()

    /** Runs [query] with its `?` placeholders bound, in order, to [selectionArgs] by type. */
    fun rawQuery(query: String, selectionArgs: List<Any?>): Cursor
}
