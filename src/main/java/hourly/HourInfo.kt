/*
 * Immutable value for one hour: label, colour int, chn number, desc.
 */
package hourly

class HourInfo(
    val hour: String,
    val color: Int,
    val chn: Int,
    val desc: String
)
