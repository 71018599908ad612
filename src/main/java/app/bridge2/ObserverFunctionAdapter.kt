/*
 * Adapts a one-argument function to a LiveData Observer. onChanged forwards each value to the
 * wrapped ActionDispatcher, and equality and hashing follow the wrapped function, so two adapters
 * around one function count as the same observer.
 */
package app.bridge2

import androidx.lifecycle.Observer
import app.binding2.ActionDispatcher
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(@JvmField val function: Function1<*, *>, @JvmField val kind: Int) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (function as ActionDispatcher).invoke(value)
            else -> (function as ActionDispatcher).invoke(value)
        }
    }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> function as ActionDispatcher
        else -> function as ActionDispatcher
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, not only this
     * class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int {
        return when (kind) {
            0 -> getFunctionDelegate().hashCode()
            else -> getFunctionDelegate().hashCode()
        }
    }
}
