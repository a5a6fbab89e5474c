// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.query.property

import com.dbflow5.query.Operator
import com.dbflow5.quoteIfNeeded

interface IProperty<P> {
    /** The column as it is written into SQL. */
    val query: String
}

open class Property<T>(val table: Class<*>?, columnName: String) : IProperty<Property<T>> {
    override val query: String = columnName.quoteIfNeeded()!!

    infix fun eq(value: T?): Operator<T> = Operator(this, "=", value)

    infix fun notEq(value: T?): Operator<T> = Operator(this, "!=", value)

    infix fun greaterThan(value: T): Operator<T> = Operator(this, ">", value)

    infix fun greaterThanOrEq(value: T): Operator<T> = Operator(this, ">=", value)

    infix fun lessThan(value: T): Operator<T> = Operator(this, "<", value)

    infix fun lessThanOrEq(value: T): Operator<T> = Operator(this, "<=", value)

    override fun toString() = query
}
