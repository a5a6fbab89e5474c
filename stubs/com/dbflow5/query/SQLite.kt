// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.query

import app.db.TypedCursor
import com.dbflow5.config.FlowManager
import com.dbflow5.database.DatabaseWrapper
import com.dbflow5.query.property.IProperty
import kotlin.reflect.KClass

object SQLite {
    @JvmStatic
    fun select(vararg properties: IProperty<*>): Select = Select(properties.toList())
}

val select: Select
    get() = SQLite.select()

fun select(vararg properties: IProperty<*>): Select = SQLite.select(*properties)

/**
 * No DISTINCT here, which DBFlow's Select offers.
 */
class Select internal constructor(private val properties: List<IProperty<*>>) {
    fun <T : Any> from(table: Class<T>): From<T> = From(this, table)

    infix fun <T : Any> from(table: KClass<T>): From<T> = from(table.java)

    internal val query: String
        get() = "SELECT " + if (properties.isEmpty()) "*" else properties.joinToString(",") { it.query }
}

abstract class BaseModelQueriable<T : Any>(val table: Class<T>) {
    internal abstract fun appendQuery(query: StringBuilder, args: MutableList<Any?>)

    private fun <R> run(wrapper: DatabaseWrapper, limitOne: Boolean, read: (TypedCursor) -> R): R {
        val args = ArrayList<Any?>()
        val sql = StringBuilder().also { appendQuery(it, args) }
        if (limitOne) sql.append(" LIMIT 1")
        return TypedCursor.wrap(wrapper.rawQuery(sql.toString(), args)).use(read)
    }

    fun queryList(wrapper: DatabaseWrapper): MutableList<T> {
        val adapter = FlowManager.getModelAdapter(table)
        return run(wrapper, false) { c -> ArrayList<T>().apply { while (c.moveToNext()) add(adapter.loadFromCursor(c, wrapper)) } }
    }

    fun querySingle(wrapper: DatabaseWrapper): T? {
        val adapter = FlowManager.getModelAdapter(table)
        return run(wrapper, true) { c -> if (c.moveToFirst()) adapter.loadFromCursor(c, wrapper) else null }
    }

    fun hasData(wrapper: DatabaseWrapper): Boolean = run(wrapper, true) { it.moveToFirst() }

    fun longValue(wrapper: DatabaseWrapper): Long = run(wrapper, true) { if (it.moveToFirst()) it.getLong(0) else 0L }
}

class From<T : Any> internal constructor(private val select: Select, table: Class<T>) : BaseModelQueriable<T>(table) {
    fun where(vararg conditions: SQLOperator): Where<T> = Where(this).apply { conditions.forEach { and(it) } }

    infix fun where(condition: SQLOperator): Where<T> = Where(this).and(condition)

    override fun appendQuery(query: StringBuilder, args: MutableList<Any?>) {
        query.append(select.query).append(" FROM ").append(FlowManager.getModelAdapter(table).name)
    }
}

/**
 * Takes only AND conditions, grouping and ordering; DBFlow's Where also offers OR, HAVING, LIMIT
 * and OFFSET.
 */
class Where<T : Any> internal constructor(private val from: From<T>) : BaseModelQueriable<T>(from.table) {
    private val conditions = ArrayList<SQLOperator>()
    private val groupBy = ArrayList<IProperty<*>>()
    private val orderBy = ArrayList<String>()

    infix fun and(condition: SQLOperator): Where<T> = apply { conditions.add(condition) }

    fun groupBy(vararg properties: IProperty<*>): Where<T> = apply { groupBy.addAll(properties) }

    @JvmOverloads
    fun orderBy(property: IProperty<*>, ascending: Boolean = true): Where<T> =
        apply { orderBy.add(property.query + if (ascending) " ASC" else " DESC") }

    override fun appendQuery(query: StringBuilder, args: MutableList<Any?>) {
        from.appendQuery(query, args)
        conditions.forEachIndexed { i, c ->
            query.append(if (i == 0) " WHERE " else " AND ")
            c.appendConditionToQuery(query, args)
        }
        if (groupBy.isNotEmpty()) query.append(" GROUP BY ").append(groupBy.joinToString(",") { it.query })
        if (orderBy.isNotEmpty()) query.append(" ORDER BY ").append(orderBy.joinToString(","))
    }
}
