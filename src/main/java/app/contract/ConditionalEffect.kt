package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.internal.ContractsDsl

/**
 * The interface that allows describe implication of contracts.
 */
// Experimental in 1.3
@ExperimentalContracts
@ContractsDsl
@SinceKotlin("1.3")
public interface ConditionalEffect : Effect {
    /**
     * Constructs an implication with a condition.
     * [booleanExpression] should be a one of parameters of the function
     * where the contract declared and should have a boolean type.
     */
    @ExperimentalContracts
    @ContractsDsl
    public infix fun implies(booleanExpression: Boolean): SimpleEffect
}
