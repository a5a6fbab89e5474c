// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.config

import android.content.Context

class FlowConfig(
    val context: Context,
    val databaseConfigMap: Map<Class<*>, DatabaseConfig>,
    val openDatabasesOnInit: Boolean
) {
    class Builder(context: Context) {
        private val context: Context = context.applicationContext ?: context
        private val databaseConfigMap = LinkedHashMap<Class<*>, DatabaseConfig>()
        private var openDatabasesOnInit = false

        fun database(databaseConfig: DatabaseConfig) = apply { databaseConfigMap[databaseConfig.databaseClass] = databaseConfig }

        fun openDatabasesOnInit(openDatabasesOnInit: Boolean) = apply { this.openDatabasesOnInit = openDatabasesOnInit }

        fun build() = FlowConfig(context, databaseConfigMap, openDatabasesOnInit)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
