package app.effectpreview

import android.view.View
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewBuyDialog

// kind picks what a click does: clear the plan, close and re-emit the asset, buy, or close
class PreviewClickListener(val owner: EffectPreviewBuyDialog, val kind: Int) : View.OnClickListener{
    /**
     * Codes differ from PurchaseClickListener. Here 3 only closes, and any other code, including
     * 0, clears the plan and closes.
     */
    override fun onClick(view: View) {
        when(kind) {
            1 -> {owner.dismissAllowingStateLoss()
                owner.planViewModel.emitAsset(owner.args.asset)}
            2 -> {owner.purchaseViewModel.buyAsset()}
            3 -> {owner.dismissAllowingStateLoss()}
            else -> {owner.planViewModel.emitClear()
            owner.dismissAllowingStateLoss()}
        }
    }
}
