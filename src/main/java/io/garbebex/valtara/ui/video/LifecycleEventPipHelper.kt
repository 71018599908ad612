/*
 * Ties collection of the flow to the owner's lifecycle: onStart launches a collector in
 * lifecycleScope that passes each item to collectBlock, and onStop cancels it, so collectJob holds
 * at most one running collector.
 */
package io.garbebex.valtara.ui.video

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects the flow only while the owner is started.
class LifecycleEventPipHelper(
    private val flow: Flow<*>,
    val collectBlock: suspend (Any?) -> Unit
) : DefaultLifecycleObserver {
    private var collectJob: Job? = null

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) {
        // Cancelling any leftover job first stops a repeated onStart from leaving two collectors
        // running.
        collectJob?.cancel()
        collectJob = null
        collectJob = owner.lifecycleScope.launch { flow.collect { collectBlock(it) } }
    }

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    override fun onStop(owner: LifecycleOwner) {
        collectJob?.cancel()
        collectJob = null
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit
}
