/*
 * Immutable record of a date, altitude, pressure and address, all kept as strings.
 */
package com.teldalix.yuxituan.module.toolbox.altitude_pressure

import androidx.annotation.Keep

@Keep
data class RecordItem(val date: String, val altitude: String, val pressure: String, val address: String)
