/*
 * Forwards every dispatch and every isDispatchNeeded decision to Dispatchers.Default, so
 * coroutines on this dispatcher run on the shared default pool under its own dispatch rules.
 */
package app.preferences

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object TaskDispatcher : CoroutineDispatcher() {

    @JvmField
    val delegate: CoroutineDispatcher = Dispatchers.Default

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return delegate.isDispatchNeeded(context)
    }
}
