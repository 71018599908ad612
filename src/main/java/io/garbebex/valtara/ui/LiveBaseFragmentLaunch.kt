/*
 * Starts a block in the fragment's lifecycleScope, first hiding the keyboard if asked.
 */
package io.garbebex.valtara.ui

import androidx.lifecycle.lifecycleScope
import extensions.resolveFragmentWidth
import keyboard.hideKeyboard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LiveBaseFragment<*>.launch(
    hideKeyboardFirst: Boolean,
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycleScope.launch {
        // Let the keyboard close before running the block
        if (hideKeyboardFirst && resolveFragmentWidth() == true) {
            hideKeyboard()
            // The 300 ms wait happens only when resolveFragmentWidth returns exactly true; a false
            // or null result runs the block at once.
            delay(300L)
        }
        block()
    }
}
