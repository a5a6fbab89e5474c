package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

/**
 * The interface that represents declarations and implications of contracts.
 */
// Experimental in 1.3
@ExperimentalContracts
@ContractsDsl
@SinceKotlin("1.3")
public interface Effect
