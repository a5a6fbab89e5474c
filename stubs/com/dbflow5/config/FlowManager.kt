// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.config

import com.dbflow5.adapter.ModelAdapter

object FlowManager {
    private val databases = LinkedHashMap<Class<*>, DBFlowDatabase>()

    @JvmStatic
    fun init(config: FlowConfig) {
        // Each configured database is built by its no-argument constructor, rather than through
        // the database holder that DBFlow's annotation processor generates.
        for (dbConfig in config.databaseConfigMap.values) {
            val db = dbConfig.databaseClass.getDeclaredConstructor().newInstance() as DBFlowDatabase
            db.applyDatabaseConfig(config.context, dbConfig)
            databases[dbConfig.databaseClass] = db
            if (config.openDatabasesOnInit) db.writableDatabase
        }
    }

    @JvmStatic
    fun <T : DBFlowDatabase> getDatabase(databaseClass: Class<T>): T =
        databaseClass.cast(databases[databaseClass] ?: throw IllegalStateException("Database ${databaseClass.name} is not initialized"))!!

    @JvmStatic
    fun <T : Any> getModelAdapter(modelClass: Class<T>): ModelAdapter<T> =
        databases.values.firstNotNullOfOrNull { it.getModelAdapterForTable(modelClass) }
            ?: throw IllegalArgumentException("No table registered for ${modelClass.name}")
}
