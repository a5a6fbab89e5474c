/*
 * Declares migration listing, which may throw IOException, and migration applying with a String
 * callback.
 */
package app.db

import java.io.IOException

interface DatabaseMigrator {
    @Throws(IOException::class)
    fun listMigrations(dbMigrationPath: String): List<String>

    fun applyMigrations(dbPath: String, onMigration: (String) -> Unit)
}
