package events

import kotlinx.coroutines.flow.Flow

/**
 * A handler of app events (the web event module registers one): the events it emits, emitting one,
 * and whether it accepts an event. The members are those its implementation (NoOpListener) overrides.
 */
interface EventHandler {
    val flow: Flow<*>

    suspend fun emit(event: Event): Any?

    fun accepts(event: Event): Boolean
}
