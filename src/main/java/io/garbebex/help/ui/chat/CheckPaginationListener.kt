/*
 * Starts checkForPagination for each (Int, Int) pair in a new coroutine on the view model's scope.
 * invoke returns without waiting for it.
 */
package io.garbebex.help.ui.chat

import androidx.lifecycle.viewModelScope
import kotlin.Pair
import kotlinx.coroutines.launch

class CheckPaginationListener(val viewModel: ChatViewModel) : (Pair<Int, Int>) -> Unit {
    override fun invoke(it: Pair<Int, Int>) {
        viewModel.viewModelScope.launch {
            checkForPagination(viewModel, it)
        }
    }
}
