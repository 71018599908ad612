package welnoria

import C4.u_2
import Hz.b
import Ua.e_2
import state.W_2

/**
 * Both parameter counts default to zero. toString yields an empty string for anonymous subclasses,
 * whose simpleName is null.
 */
abstract class RecordedOperation(
    val intParameterCount: Int = 0,
    val objectParameterCount: Int = 0,
) {
    abstract fun runNodeCallback(
        arguments: b,
        applier: e_2,
        slots: W_2,
        manager: u_2
    )

    /**
     * Describes the int parameter at the given index.
     */
    open fun describeIntParameter(index: Int): String = "IntParameter(${index})"

    /**
     * Describes the object parameter at the given index.
     */
    open fun describeObjectParameter(index: Int): String = "ObjectParameter(${index})"

    // Named after the concrete operation class
    final override fun toString(): String = this::class.simpleName ?: ""
}
