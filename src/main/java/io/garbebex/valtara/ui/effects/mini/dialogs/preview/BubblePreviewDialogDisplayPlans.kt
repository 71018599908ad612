/*
 * A function object that hands each string it receives to BubblePreviewDialog's displayError.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

internal class BubblePreviewDialogDisplayPlans(val receiver: BubblePreviewDialog) : (kotlin.String) -> kotlin.Unit {
  override fun invoke(p1: kotlin.String): kotlin.Unit = receiver.displayError(p1)
}
