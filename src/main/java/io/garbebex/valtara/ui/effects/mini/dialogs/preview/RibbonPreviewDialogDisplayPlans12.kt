package io.garbebex.valtara.ui.effects.mini.dialogs.preview

internal class RibbonPreviewDialogDisplayPlans12(
    private val dialog: RibbonPlanDialog
) : (String) -> Unit {
    /**
     * Adapts the dialog's showMessage to a (String) -> Unit callback.
     */
    override fun invoke(message: String) {
        dialog.showMessage(message)
    }
}
