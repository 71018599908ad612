/*
 * Maps an action code to what the preview button does on click for an EffectViewPreviewDialog: 0
 * buys the asset, 1 dismisses then emits it, 2 clears plan state then dismisses, and any other
 * code only dismisses.
 */
package app.effectpreview

import android.view.View

class PreviewButtonListener(val owner: EffectViewPreviewDialog, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                owner.purchaseViewModel.buyAsset()
            }
            1 -> {
                owner.dismissAllowingStateLoss()
                owner.planViewModel.emitAsset(owner.args.asset)
            }
            2 -> {
                val planViewModel = owner.planViewModel
                owner.args.asset
                planViewModel.emitClear()
                owner.dismissAllowingStateLoss()
            }
            else -> {
                owner.dismissAllowingStateLoss()
            }
        }
    }
}
