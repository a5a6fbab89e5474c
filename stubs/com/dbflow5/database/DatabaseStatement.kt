// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.database

interface DatabaseStatement {
    fun bindLong(index: Int, value: Long)

    fun bindString(index: Int, value: String)
}
