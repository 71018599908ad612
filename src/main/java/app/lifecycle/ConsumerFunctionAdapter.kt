package app.lifecycle

import Y1.a_2
import io.garbebex.valtara.component.live.pip.PipStateListener
import kotlin.jvm.internal.FunctionAdapter

class ConsumerFunctionAdapter(val function: PipStateListener) :
    a_2<Any?>, FunctionAdapter {

    override fun accept(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equality and hashCode follow the wrapped listener, so two adapters around the same listener
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is a_2<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
