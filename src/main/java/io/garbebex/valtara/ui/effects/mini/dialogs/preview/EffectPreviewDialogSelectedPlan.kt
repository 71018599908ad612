/*
 * An observer callback that passes each buy event's pair of plan and number unchanged to the
 * dialog's setSelectedPlan.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

internal class EffectPreviewDialogSelectedPlan(val receiver: EffectPreviewDialog) : (kotlin.Pair<io.garbebex.valtara.domain.entity.AssetActivePlan, kotlin.Int>) -> kotlin.Unit {
  override fun invoke(p1: kotlin.Pair<io.garbebex.valtara.domain.entity.AssetActivePlan, kotlin.Int>): kotlin.Unit = receiver.setSelectedPlan(p1)
}
