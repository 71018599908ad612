package io.garbebex.valtara.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Builds the block that collects [flow] and passes every value to [action].
 */
fun <T> collectWhileStartedOnStart(
    flow: Flow<T>,
    action: suspend (T) -> Unit
): suspend CoroutineScope.() -> Unit = {
    flow.collect { action(it) }
}
