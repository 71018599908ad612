/*
 * Collects a flow only while a lifecycle owner is started. Each constructor registers the observer
 * with the owner's lifecycle. onStart launches a coroutine in the owner's lifecycleScope that
 * passes every value to the collect block, and onStop cancels it. Every start therefore begins a
 * new collection: a StateFlow hands over its current value again, and a cold flow runs from its
 * beginning. Both kind values take the same path, and the create, resume, pause and destroy
 * callbacks do nothing.
 */
package app.state2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CollectWhileStartedObserver<T> : DefaultLifecycleObserver {

    private val flow: Flow<T>
    /**
     * Stored untyped and cast back to suspend (T) -> Unit in onStart.
     */
    private val collectBlock: Any

    // 0 when built from a StateFlow source, 1 when built from another flow
    private val kind: Int
    private var job: Job? = null

    constructor(
        owner: LifecycleOwner,
        flow: StateFlow<T>,
        collect: suspend (T) -> Unit
    ) {
        kind = 0
        this.flow = flow
        collectBlock = collect
        // If the owner is already started, the lifecycle replays onCreate and onStart to the new
        // observer at once, so collection can begin inside the constructor.
        owner.lifecycle.addObserver(this)
    }

    constructor(
        owner: LifecycleOwner,
        flow: Flow<T>,
        collect: suspend (T) -> Unit
    ) {
        kind = 1
        this.flow = flow
        collectBlock = collect
        owner.lifecycle.addObserver(this)
    }
    override fun onCreate(
        owner: LifecycleOwner
    ) {
        when (kind) {
            0 ->
                Unit
            else ->
                Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart(
        owner: LifecycleOwner
    ) {
        when (kind) {
            0 -> {
                val source = flow as StateFlow<T>
                val block = collectBlock as suspend (T) -> Unit
                job = owner.lifecycleScope.launch {
                    source.collect { block(it) }
                }
            }
            else -> {
                val source = flow as Flow<T>
                val block = collectBlock as suspend (T) -> Unit
                job = owner.lifecycleScope.launch {
                    source.collect { block(it) }
                }
            }
        }
    }

    override fun onResume(
        owner: LifecycleOwner
    ) {
        when (kind) {
            0 ->
                Unit
            else ->
                Unit
        }
    }

    override fun onPause(
        owner: LifecycleOwner
    ) {
        when (kind) {
            0 ->
                Unit
            else ->
                Unit
        }
    }

    override fun onStop(
        owner: LifecycleOwner
    ) {
        // Cancelling ends the collect loop at once. Otherwise it would keep running in
        // lifecycleScope until the owner is destroyed.
        job?.cancel(null)
        job = null
    }

    override fun onDestroy(
        owner: LifecycleOwner
    ) {
        when (kind) {
            0 ->
                Unit
            else ->
                Unit
        }
    }
}
