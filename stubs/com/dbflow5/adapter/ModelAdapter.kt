// Stand-in for DBFlow 5 (not served): only what this project calls.
// Rows are read through app.db.TypedCursor, the project's own copy of DBFlow's FlowCursor.
package com.dbflow5.adapter

import app.db.TypedCursor
import com.dbflow5.config.DBFlowDatabase
import com.dbflow5.database.DatabaseStatement
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.quoteIfNeeded
import com.dbflow5.query.OperatorGroup
import com.dbflow5.query.property.IProperty
import com.dbflow5.query.property.Property

abstract class ModelAdapter<T>(val databaseDefinition: DBFlowDatabase) {
    abstract val table: Class<T>
    abstract val name: String
    open val type: ObjectType get() = ObjectType.Table
    abstract val allColumnProperties: Array<IProperty<*>>

    abstract fun loadFromCursor(cursor: TypedCursor, wrapper: DatabaseWrapper): T

    open fun getProperty(columnName: String): Property<*> =
        allColumnProperties.filterIsInstance<Property<*>>().first { it.query == columnName.quoteIfNeeded() }

    /**
     * Every member from here to the end throws, apart from updateAutoIncrement, which does
     * nothing; DBFlow's generated adapters implement each of them for their table.
     */
    open fun getPrimaryConditionClause(model: T): OperatorGroup = throw UnsupportedOperationException("no primary key for $name")
    open fun exists(model: T, wrapper: DatabaseWrapper): Boolean = throw UnsupportedOperationException("read-only table $name")
    open fun bindToInsertStatement(statement: DatabaseStatement, model: T): Unit = throw UnsupportedOperationException("read-only table $name")
    open fun bindToUpdateStatement(statement: DatabaseStatement, model: T): Unit = throw UnsupportedOperationException("read-only table $name")
    open fun bindToDeleteStatement(statement: DatabaseStatement, model: T): Unit = throw UnsupportedOperationException("read-only table $name")
    open fun updateAutoIncrement(model: T, id: Number) {}
    open val creationQuery: String get() = throw UnsupportedOperationException("read-only table $name")
    open val insertStatementQuery: String get() = throw UnsupportedOperationException("read-only table $name")
    open val saveStatementQuery: String get() = throw UnsupportedOperationException("read-only table $name")
    open val updateStatementQuery: String get() = throw UnsupportedOperationException("read-only table $name")
    open val deleteStatementQuery: String get() = throw UnsupportedOperationException("read-only table $name")
}
