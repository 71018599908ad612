/*
 * A function object that passes each string to displayError of the receiver dialog, which is
 * imported here as AvatarPreviewDialog.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import app.effectpreview.EffectPurchaseDialog as AvatarPreviewDialog

internal class AvatarPreviewDialogDisplayPlans(val receiver: AvatarPreviewDialog) : (kotlin.String) -> kotlin.Unit {
  override fun invoke(p1: kotlin.String): kotlin.Unit = receiver.displayError(p1)
}
