/*
 * Gives scenario dispatchers a coroutine scope on the IO dispatcher and two controls. A per-name
 * guard refuses a second concurrent run of the same operation. A queue of operations is drained in
 * order by a single restartable job.
 */
package io.valtara.domain.core.scenario

import io.garbebex.network.response.Either
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class BaseScenarioDispatcher : CoroutineScope {

    /**
     * The getter builds a new SupervisorJob on each read, so each launch gets its own parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.IO

    private val runningOperations = mutableListOf<String>()

    // Runs the block only when no operation with the same name is already running.
    suspend fun canExecute(operation: String, block: suspend () -> Either<*>): Either<*> {
        // A duplicate name returns a failure holding ScenarioExecuting instead of waiting, and the
        // finally block frees the name even when block throws.
        return if (tryAcquire(operation)) {
            try {
                block()
            } finally {
                synchronized(runningOperations) {
                    runningOperations.remove(operation)
                }
            }
        } else Either.failure<Any?>(ScenarioExecuting)
    }

    fun tryAcquire(operation: String): Boolean {
        return synchronized(runningOperations) {
            val result = !runningOperations.contains(operation)
            if (result) runningOperations.add(operation)
            result
        }
    }

    private var job: Job? = null
    protected val queue = LinkedList<suspend () -> Either<*>>()

    // Cancels the previous drain and processes the queued operations after a short delay.
    fun restartQueue() {
        job?.cancel()
        job = launch {
            delay(300)
            // isActive is checked before each poll, so cancelling this job stops the drain between
            // operations.
            while (queue.peek() != null && isActive) {
                queue.poll()?.invoke()
            }
        }
    }

    object ScenarioExecuting : Exception()
}
