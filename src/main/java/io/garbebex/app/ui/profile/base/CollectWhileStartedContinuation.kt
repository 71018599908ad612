package io.garbebex.app.ui.profile.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Collects the flow and forwards each emitted value to the action.
class CollectWhileStartedContinuation<T>(
    private val flow: Flow<T>,
    private val action: suspend (T) -> Unit,
) {
    /**
     * Suspends until the flow completes. An exception thrown by action ends the collection.
     */
    suspend fun collect(scope: CoroutineScope) {
        flow.collect { value ->
            action(value)
        }
    }
}
