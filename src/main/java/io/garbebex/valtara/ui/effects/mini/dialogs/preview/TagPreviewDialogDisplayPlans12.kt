/*
 * Hands each message to CoilPreviewDialog.displayError, so the dialog can serve as a (String) ->
 * Unit callback.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import app.effectpreview.CoilPreviewDialog

internal class TagPreviewDialogDisplayPlans12(
    private val dialog: CoilPreviewDialog
) : (String) -> Unit {
    override fun invoke(message: String) {
        dialog.displayError(message)
    }
}
