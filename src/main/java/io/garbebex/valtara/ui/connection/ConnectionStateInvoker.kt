package io.garbebex.valtara.ui.connection

import android.content.Context

/**
 * The connection sheet's retry action (SheetClickListener runs it for the retry button): it starts
 * the controller over from the connected state, so the next drop shows the sheet again.
 */
class ConnectionStateInvoker(
    private val controller: ConnectionStateController,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        controller.reset()
    }
}
