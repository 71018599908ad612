/*
 * Routes a file-picker result. A ticket payload hands its file path, with empty text, to
 * onFileSelected. A FileError shows its message in the snackbar, and any other payload is ignored.
 */
package io.garbebex.help.ui.chat

import androidx.compose.material3.SnackbarHostState
import app.filepicker.FileInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import state.ChatPayload
import state.ChatTicketPayload
import state.FileError

class FileChooserResultHandler(
    private val onFileSelected: (String, String) -> Unit,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState
) : (ChatPayload<*>) -> Unit {
    override fun invoke(payload: ChatPayload<*>) {
        when (payload) {
            is ChatTicketPayload -> {
                // The cast throws ClassCastException if the payload data is not a FileInfo.
                val file = payload.data as FileInfo
                // A picked file is sent without message text.
                onFileSelected("", file.path)
            }
            is FileError -> {
                // Nothing is shown when the error or its message is null. The snackbar is launched
                // in scope because it suspends and invoke does not.
                payload.error?.message?.let { msg ->
                    scope.launch { showFileChooserError(snackbarState, msg) }
                }
            }
            else -> {
            }
        }
    }
}
