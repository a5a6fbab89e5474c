// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.config

import kotlin.reflect.KClass

/**
 * Holds only class and name, unlike DBFlow's config, which also sets helpers and table configs.
 */
class DatabaseConfig(val databaseClass: Class<*>, val databaseName: String?) {
    class Builder(private val databaseClass: Class<*>) {
        private var databaseName: String? = null

        fun databaseName(name: String?) = apply { databaseName = name }

        fun build() = DatabaseConfig(databaseClass, databaseName)
    }

    companion object {
        @JvmStatic
        fun builder(database: KClass<*>) = Builder(database.java)
    }
}
