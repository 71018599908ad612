// Stand-ins for kotlinx.coroutines' limited-parallelism dispatcher (internal there) under the names the app's
// code uses (dispatchqueue.*): BoundedDispatcher = a dispatcher whose queued tasks run on [dispatcher]
// (nextTask = the next queued task, null when the queue is empty); DispatchHelpers ask the underlying
// dispatcher whether a dispatch is needed and dispatch on it.
package dispatchqueue

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

abstract class BoundedDispatcher(@JvmField val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    abstract fun nextTask(): Runnable?
}

object DispatchHelpers {
    @JvmStatic
    fun isDispatchNeeded(dispatcher: CoroutineDispatcher, context: CoroutineContext): Boolean =
        dispatcher.isDispatchNeeded(context)

    @JvmStatic
    fun dispatch(dispatcher: CoroutineDispatcher, context: CoroutineContext, block: Runnable) {
        dispatcher.dispatch(context, block)
    }
}
