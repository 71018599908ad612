/*
 * After one minute, reports dismissal under the dialog's tag to any listener.
 */
package io.garbebex.valtara.ui.dialogs

import kotlinx.coroutines.delay

suspend fun UserNotActiveDialog.dismissAfterTimeout() {
    // Delay for 1 minute (60000 milliseconds)
    delay(60000)
    listener?.onDialogDismissed(navArgs.tag)
}
