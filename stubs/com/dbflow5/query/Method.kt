// Stand-in for DBFlow 5 (not served): only what this project calls.
package com.dbflow5.query

import com.dbflow5.query.property.IProperty
import com.dbflow5.query.property.Property

class Method(methodName: String, vararg properties: IProperty<*>) : Property<Any?>(null, "_") {
    override val query: String =
        "$methodName(${if (properties.isEmpty()) "*" else properties.joinToString(",") { it.query }})"
}

fun count(vararg properties: IProperty<*>): Method = Method("COUNT", *properties)
