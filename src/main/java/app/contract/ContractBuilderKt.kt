package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl
import kotlin.internal.InlineOnly

/**
 * Defines a function's contract by DSL.
 */
// Experimental in 1.3
@ExperimentalContracts
@ContractsDsl
@SinceKotlin("1.3")
@InlineOnly
public inline fun contract(builder: ContractBuilder.() -> Unit) {
}
