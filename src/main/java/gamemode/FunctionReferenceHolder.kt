package gamemode

import app.delegate.BindableItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Holds the callback, which is always passed in as a function reference.
 */
internal class FunctionReferenceHolder(callback: (Any?) -> Any?) : BindableItem {
    /**
     * The cast throws ClassCastException if callback is not a FunctionReferenceImpl.
     */
    public val functionRef: FunctionReferenceImpl = callback as FunctionReferenceImpl
}
