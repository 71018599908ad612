/*
 * Shows the message in a snackbar and suspends until the snackbar is dismissed.
 */
package io.garbebex.help.ui.chat

import androidx.compose.material3.SnackbarHostState

suspend fun showFileChooserError(snackbarState: SnackbarHostState, message: String) {
    snackbarState.showSnackbar(message)
}
