package concurrency

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executor the push service hands its message handlers and token job (FCMService): one
 * background thread, made on first use, so jobs run one at a time in the order given.
 */
class ExecutorProvider {
    private val singleThread: Executor by lazy { Executors.newSingleThreadExecutor() }

    fun getExecutor(): Executor = singleThread
}
