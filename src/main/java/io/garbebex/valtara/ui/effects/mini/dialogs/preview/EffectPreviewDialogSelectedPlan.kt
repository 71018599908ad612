package io.garbebex.valtara.ui.effects.mini.dialogs.preview

/**
 * Function object that forwards the chosen pair to setSelectedPlan.
 */
internal class EffectPreviewDialogSelectedPlan(val receiver: EffectPreviewDialog) : (kotlin.Pair<kotlin.Long, app.diamonds.store.models.PlanModel>) -> kotlin.Unit {
  override fun invoke(p1: kotlin.Pair<kotlin.Long, app.diamonds.store.models.PlanModel>): kotlin.Unit = receiver.setSelectedPlan(p1)
}
