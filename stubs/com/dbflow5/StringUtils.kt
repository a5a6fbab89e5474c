// Stand-in for DBFlow 5 (not served): only what this project calls.
@file:JvmName("StringUtils")

package com.dbflow5

/** Wraps a column or table name in backquotes unless it already is. */
fun String?.quoteIfNeeded(): String? =
    if (this == null || (startsWith("`") && endsWith("`") && length > 1)) this else "`${replace("`", "``")}`"
