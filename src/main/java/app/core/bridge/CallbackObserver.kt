/*
 * Wraps a ValueCallback2 as an androidx Observer and passes each changed value straight to the
 * callback, while taking its equality and hash from the wrapped callback rather than from the
 * wrapper.
 */
package app.core.bridge

import androidx.lifecycle.Observer
import callbacks.ValueCallback2
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver(
    @JvmField val callback: ValueCallback2,
    // Identifies the call site; every kind forwards to the callback the same way.
    @JvmField val kind: Int
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * Any Observer that is a FunctionAdapter over an equal callback counts as equal, whatever its
     * kind.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = callback
}
