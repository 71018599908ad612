package app.state2

import androidx.lifecycle.f_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.x_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Collects the flow only between the owner's onStart and onStop, and starts a fresh collection on
 * each start.
 */
class CollectWhileStartedObserver<T> : f_2 {

    private val flow: GC.d_2<T>
    /**
     * Stored untyped because both constructors share it; onStart casts it back.
     */
    private val collectBlock: Any

    // 0 when built from a GC.v_2 source, 1 when built from a GC.a_2 source
    private val kind: Int
    private var job: Job? = null

    constructor(
        owner: x_2,
        flow: GC.v_2<T>,
        collect: suspend (T) -> Unit
    ) {
        kind = 0
        this.flow = flow
        collectBlock = collect
        owner.lifecycle.a(this)
    }

    constructor(
        owner: x_2,
        flow: GC.a_2<T>,
        collect: suspend (T) -> Unit
    ) {
        kind = 1
        this.flow = flow
        collectBlock = collect
        owner.lifecycle.a(this)
    }
    override fun onCreate(
        owner: x_2
    ) {
        // onCreate, onResume, onPause and onDestroy do nothing for either kind.
        when (kind) {
            0 ->
                Unit
            else ->
                Unit
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart(
        owner: x_2
    ) {
        // Both branches do the same work and differ only in the type the flow is cast to.
        when (kind) {
            0 -> {
                val source = flow as GC.v_2<T>
                val block = collectBlock as suspend (T) -> Unit
                // The job is kept so that onStop can cancel exactly this collection.
                job = owner.lifecycleScope.launch {
                    source.collect { block(it) }
                }
            }
            else -> {
                val source = flow as GC.a_2<T>
                val block = collectBlock as suspend (T) -> Unit
                job = owner.lifecycleScope.launch {
                    source.collect { block(it) }
                }
            }
        }
    }

    override fun onResume(
        owner: x_2
    ) {
        when (kind) {
            0 ->
                Unit
            else ->
                Unit
        }
    }

    override fun onPause(
        owner: x_2
    ) {
        when (kind) {
            0 ->
                Unit
            else ->
                Unit
        }
    }

    override fun onStop(
        owner: x_2
    ) {
        // Cancelling here stops collection while the owner is stopped; lifecycleScope alone would
        // keep it running until destroy.
        job?.cancel(null)
        job = null
    }

    override fun onDestroy(
        owner: x_2
    ) {
        when (kind) {
            0 ->
                Unit
            else ->
                Unit
        }
    }
}
