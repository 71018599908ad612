/*
 * Defers coroutine work on a lifecycle until it reaches RESUMED. A lazy child job is launched in
 * the lifecycle's scope and started once withStateAtLeast sees that state.
 */
package io.common.ui.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

public fun Lifecycle.performOn(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) {
    coroutineScope.launch {
        // Created lazily and only started once the lifecycle has reached RESUMED.
        val job = launch(context, CoroutineStart.LAZY, block)
        this@performOn.withStateAtLeast(Lifecycle.State.RESUMED) {
            job.start()
        }
    }
}

public fun Fragment.whenResumed(block: suspend CoroutineScope.() -> Unit) {
    // The block runs in lifecycleScope's context, including its dispatcher and job.
    lifecycle.performOn(lifecycleScope.coroutineContext) { block() }
}
