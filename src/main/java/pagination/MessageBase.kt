package pagination

import io.garbebex.app.domain.pagination.state.model.State
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pagination.state.StateModel

/**
 * A paged list source: load fetches the next page for the params and publishes the outcome as a
 * StateModel on stateFlow; collectors read it through itemsFlow.
 */
abstract class MessageBase<P : Any, T : Any> {

    /** The last published state; it starts as LOADING, so the first load emits no second LOADING. */
    protected var currentState: StateModel<T> = StateModel(state = State.LOADING)

    protected val stateFlow = MutableStateFlow(currentState)

    val itemsFlow: StateFlow<StateModel<T>> get() = stateFlow

    abstract suspend fun load(params: P)

    /** Loads again for the params (the retry after a failed load). */
    open suspend fun refresh(params: P) {
        load(params)
    }
}
