// kotlinx.coroutines pieces under the names the app's code uses (concurrency.*): TaskDispatcher = the served
// CoroutineDispatcher, ResumableTask = a CancellableContinuation of Unit, resumeDirectly = resume it in the
// dispatcher's frame without dispatching (resumeUndispatched), CoroutineErrors.handle = hand an uncaught
// exception to the context's handler (handleCoroutineException).
@file:OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)

package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

typealias TaskDispatcher = CoroutineDispatcher

typealias ResumableTask = CancellableContinuation<Unit>

fun CancellableContinuation<Unit>.resumeDirectly(dispatcher: CoroutineDispatcher?, value: Unit) {
    dispatcher!!.resumeUndispatched(value)
}

object CoroutineErrors {
    @JvmStatic
    fun handle(context: CoroutineContext, exception: Throwable) {
        handleCoroutineException(context, exception)
    }
}
