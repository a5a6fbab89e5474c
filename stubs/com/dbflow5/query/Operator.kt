// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.query

import com.dbflow5.query.property.IProperty

interface SQLOperator {
    /** Appends this condition with `?` placeholders, adding its values to [args]. */
    fun appendConditionToQuery(query: StringBuilder, args: MutableList<Any?>)
}

class Operator<T>(private val column: IProperty<*>, private val operation: String, private val value: T?) : SQLOperator {
    fun columnName(): String = column.query.trim('`')

    fun value(): T? = value

    /**
     * Binds the value as a `?` argument; DBFlow's Operator writes the value into the SQL text
     * instead.
     */
    override fun appendConditionToQuery(query: StringBuilder, args: MutableList<Any?>) {
        if (value == null && (operation == "=" || operation == "!=")) {
            query.append(column.query).append(if (operation == "=") " IS NULL" else " IS NOT NULL")
        } else {
            query.append(column.query).append(' ').append(operation).append(" ?")
            args.add(value)
        }
    }
}

class OperatorGroup private constructor() : SQLOperator, Iterable<SQLOperator> {
    private val conditions = ArrayList<SQLOperator>()

    override fun iterator(): Iterator<SQLOperator> = conditions.iterator()

    fun and(sqlOperator: SQLOperator): OperatorGroup = apply { conditions.add(sqlOperator) }

    /**
     * AND only; DBFlow's groups also take OR.
     */
    override fun appendConditionToQuery(query: StringBuilder, args: MutableList<Any?>) {
        query.append('(')
        conditions.forEachIndexed { i, c ->
            if (i > 0) query.append(" AND ")
            c.appendConditionToQuery(query, args)
        }
        query.append(')')
    }

    companion object {
        @JvmStatic
        fun clause(vararg conditions: SQLOperator): OperatorGroup = OperatorGroup().apply { conditions.forEach { and(it) } }
    }
}
