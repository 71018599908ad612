/*
 * An observer callback that passes each loading flag to onPurchaseStateChanged.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

internal class EffectPreviewDialogPurchaseState(val receiver: EffectPreviewDialog) : (kotlin.Boolean) -> kotlin.Unit {
  override fun invoke(p1: kotlin.Boolean): kotlin.Unit = receiver.onPurchaseStateChanged(p1)
}
