/*
 * Starts a coroutine in the fragment's lifecycleScope and runs the block only while the lifecycle
 * is at least resumed, suspending it when it drops below.
 */
package io.garbebex.valtara.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Fragment.whenResumed(
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch {
        lifecycle.whenResumed(block)
    }
}
