/*
 * Hands each message to ThumbPreviewDialog.displayError, so the dialog can serve as a (String) ->
 * Unit callback.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import app.effectpreview.ThumbPreviewDialog

internal class GamePreviewDialogDisplayPlans12(
    private val dialog: ThumbPreviewDialog
) : (String) -> Unit {
    override fun invoke(message: String) {
        dialog.displayError(message)
    }
}
