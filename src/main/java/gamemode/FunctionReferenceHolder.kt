package gamemode

import app.delegate.BindableItem
import callback.ValueCallback2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Holds the callback, which is always passed in as a function reference.
 */
internal class FunctionReferenceHolder(callback: ValueCallback2) : BindableItem {
    /**
     * The cast throws ClassCastException if callback is not a FunctionReferenceImpl.
     */
    public val functionRef: FunctionReferenceImpl = callback as FunctionReferenceImpl
}
