package io.common.ui.domain.usecase

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A use case run in the background: load hands the params to executeCore, which works in scope and
 * reports where it stands through setState.
 */
abstract class AsyncUseCase<P> {

    enum class State { IDLE, BUSY, FINISHED, FAILED }

    /** Lives as long as the use case; subclasses launch their requests in it. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The latest state; posted, so it can be set from any thread. */
    val state = MutableLiveData(State.IDLE)

    fun setState(value: State) {
        state.postValue(value)
    }

    fun load(params: P?) {
        executeCore(params)
    }

    protected abstract fun executeCore(params: P?)
}
