package call.observer

import androidx.lifecycle.Observer
import functions.ValueCallback2
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to a function; it equals any other
 * observer adapter wrapping the same function.
 */
class FunctionObserver(
    val function: ValueCallback2,
    val variant: Int
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality by wrapped function lets a new adapter around the same function match a registered
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the same function as equals so equal adapters hash alike.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate() = function as Function<*>
}
