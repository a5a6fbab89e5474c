package app.contract

import kotlin.SinceKotlin
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.internal.ContractsDsl

/**
 * The builder interface that allows specifying contract for functions.
 */
// Experimental in 1.3
@ExperimentalContracts
@ContractsDsl
@SinceKotlin("1.3")
public interface ContractBuilder {
    /**
     * Specifies that function is called in-place, that is, it is called only during
     * the invocation of the containing function or its call happens-before the return
     * of the containing function.
     * The type of the invocation is specified by [kind] parameter.
     */
    @ContractsDsl
    @Suppress("BooleanLiteralArgument")
    public fun <R> callsInPlace(lambda: Function<R>, kind: InvocationKind = InvocationKind.UNKNOWN): CallsInPlaceEffect

    /** Specifies that a function returns normally. */
    @ContractsDsl
    public fun returns(): Returns

    /**
     * Specifies that a function returns normally
     * with the specific [value] passed as an argument.
     */
    @ContractsDsl
    public fun returns(value: Any?): Returns

    /**
     * Specifies that a function returns normally
     * with not null value passed as an argument.
     */
    @ContractsDsl
    public fun returnsNotNull(): ReturnsNotNull
}
