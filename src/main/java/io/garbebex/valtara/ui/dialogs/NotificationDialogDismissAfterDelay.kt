package io.garbebex.valtara.ui.dialogs

import kotlinx.coroutines.delay

suspend fun NotificationDialog.dismissAfterDelay() {
    // Delay for 2 seconds (2000 milliseconds)
    delay(2000)
    // Allows state loss because the delay may outlast saved state.
    dismissAllowingStateLoss()
}
