/*
 * Hands each message to displayError on EffectPreviewBuyDialog, which is imported here as
 * RibbonPlanDialog, so the dialog can serve as a (String) -> Unit callback.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewBuyDialog as RibbonPlanDialog

internal class RibbonPreviewDialogDisplayPlans12(
    private val dialog: RibbonPlanDialog
) : (String) -> Unit {
    override fun invoke(message: String) {
        dialog.displayError(message)
    }
}
