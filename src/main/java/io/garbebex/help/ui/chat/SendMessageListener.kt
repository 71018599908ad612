/*
 * Launches sendMessageTask in the view model's scope for each text and file path pair, and returns
 * without waiting.
 */
package io.garbebex.help.ui.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SendMessageListener(val viewModel: ChatViewModel) : (String, String) -> Unit {
    override fun invoke(message: String, file: String) {
        viewModel.viewModelScope.launch {
            sendMessageTask(viewModel, message, file)
        }
    }
}
