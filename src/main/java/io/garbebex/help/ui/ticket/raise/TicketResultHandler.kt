/*
 * Applies a file-picker result to the held upload data. It records the picked file's path, or
 * clears the path when idle or on error. On an error it also shows the error's message in a
 * snackbar launched on the given scope.
 */
package io.garbebex.help.ui.ticket.raise

import androidx.compose.material3.SnackbarHostState
import app.filepicker.FileInfo
import io.garbebex.help.domain.entity.ticket.UploadTicketData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.ValueHolder
import state.ChatPayload
import state.ChatTicketPayload
import state.FileError
import state.TicketIdle

class TicketResultHandler(
	private val state: ValueHolder<UploadTicketData>,
	private val scope: CoroutineScope,
	private val snackbarHostState: SnackbarHostState
) : (ChatPayload<FileInfo>) -> Unit {
	override fun invoke(result: ChatPayload<FileInfo>) {
		when (result) {
			TicketIdle -> {
				state.value = state.value.copy(documentPath = "")
			}
			is ChatTicketPayload -> {
				state.value = state.value.copy(documentPath = result.data.path)
			}
			is FileError -> {
				state.value = state.value.copy(documentPath = "")
				// No snackbar appears when the error or its message is null, but the path is still
				// cleared.
				result.error?.message?.let { message ->
					scope.launch {
						snackbarHostState.showSnackbar(message)
					}
				}
			}
			else -> {}
		}
	}
}
