/*
 * Marker interface for a list holding constants of one enum type.
 */
package enums

import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin

@SinceKotlin("1.8")
@ExperimentalStdlibApi
interface EnumList<E : Enum<E>> : List<E>
