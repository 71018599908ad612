/*
 * Adapts one single-argument callback to two actions on EffectPreviewBuyDialog, chosen by kind.
 */
package app.effectpreview

import io.garbebex.valtara.core.animator.CycledAnimatorSet.RepeatType
import io.garbebex.valtara.domain.entity.AssetActivePlan
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewBuyDialog

// kind 0 plays a participant animation, any other kind selects the given plan
class PreviewCallbackAdapter(val owner: EffectPreviewBuyDialog, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind) {
            // Both casts throw if value is null or of another type, so callers must pass a
            // ChatParticipant for kind 0 and an AssetActivePlan otherwise.
            0 -> owner.binding.ribbonView.bindParticipant(value as ChatParticipant, RepeatType.INFINITE)
            else -> owner.purchaseViewModel.selectPlan(value as AssetActivePlan)
        }
    }
}
