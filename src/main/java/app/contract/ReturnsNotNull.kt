package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

/**
 * The declaration that function returns normally with not null value.
 */
// Experimental in 1.3
@ExperimentalContracts
@ContractsDsl
@SinceKotlin("1.3")
public interface ReturnsNotNull : ConditionalEffect
