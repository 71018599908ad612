/*
 * Hands each message to EffectViewPreviewDialog.displayError, so the dialog can serve as a
 * (String) -> Unit callback.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import app.effectpreview.EffectViewPreviewDialog

internal class ThemePreviewDialogDisplayPlans12(
    private val dialog: EffectViewPreviewDialog
) : (String) -> Unit {
    override fun invoke(message: String) {
        dialog.displayError(message)
    }
}
