/*
 * Keeps mutable refresh and creator flags plus item and option lists, and mirrors them into a
 * TelviLioState held in a state flow. A change made through updateStateField writes the property
 * and then publishes a rebuilt state. Fields assigned directly reach the flow only at the next
 * effective update.
 */
package app.telvilio

import app.flow.transform.FlowFactory
import kotlin.reflect.KMutableProperty0
import state.TicketIdle

class TelviLioViewModel {

    var isRefreshing = false
    var isCreator = false
    val contentState = ItemLists().apply {
        items = emptyList<Any>()
        options = emptyList<Any>()
    }
    /**
     * Starts idle, with empty content and both flags false.
     */
    val stateFlow = FlowFactory.createStateFlow(
        TelviLioState(
            isRefreshing = isRefreshing,
            content = ContentState(emptyList(), emptyList()),
            state = TicketIdle,
            isCreator = isCreator
        )
    )

    @Suppress("UNCHECKED_CAST")
    fun <T> updateStateField(property: KMutableProperty0<T>, value: T) {
        // An equal value returns early, so nothing is published.
        if (property.get() != value) {
            property.set(value)
            // Rebuilds every mirrored field from the current values but keeps the existing chat
            // payload.
            stateFlow.value = stateFlow.value.copy(
                isRefreshing = isRefreshing,
                content = ContentState(contentState.items as List<Any>, contentState.options as List<Any>),
                state = stateFlow.value.state,
                isCreator = isCreator
            )
        }
    }
}
