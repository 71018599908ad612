/*
 * Hands each message to PlanPreviewDialog.displayError, so the dialog can serve as a (String) ->
 * Unit callback.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import app.effectpreview.PlanPreviewDialog

internal class EntrancePreviewDialogDisplayPlans12(
    private val dialog: PlanPreviewDialog
) : (String) -> Unit {
    override fun invoke(message: String) {
        dialog.displayError(message)
    }
}
