/*
 * Shows message through sharedModel.showIconMessage from a coroutine in the fragment's
 * lifecycleScope.
 */
package io.garbebex.valtara.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun LiveBaseFragment<*>.onAlert(message: String) {
    lifecycleScope.launch {
        sharedModel.showIconMessage(requireActivity(), message)
    }
}
