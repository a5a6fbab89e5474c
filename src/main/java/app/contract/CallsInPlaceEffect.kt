package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

/**
 * The declaration that function's parameter is invoked in-place for all invocations of the function.
 */
// Experimental in 1.3
@ExperimentalContracts
@ContractsDsl
@SinceKotlin("1.3")
public interface CallsInPlaceEffect : Effect
