package bet.adapter

import app.delegate.BindableItem
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Construction throws ClassCastException unless the callback is a FunctionReferenceImpl.
 */
class FunctionRefHolder(callback: (Any?) -> Any?) : BindableItem {
    // The callback is always passed as a function reference
    val function = callback as FunctionReferenceImpl
}
