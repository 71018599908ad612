package app.effectpreview

import android.view.View

// kind picks what a click does: clear the plan, close and re-emit the asset, close, or buy
class PlanClickListener(val owner: CoilPreviewDialog, val kind: Int) : View.OnClickListener {
    /**
     * Codes 2 and 3 are swapped against PreviewClickListener: 2 closes and 3 buys. Unknown codes
     * clear the plan and close.
     */
    override fun onClick(view: View) {
        when(kind) {
            1 -> {owner.dismissAllowingStateLoss()
                owner.planViewModel.emitAsset(owner.args.asset)}
            2 -> {owner.dismissAllowingStateLoss()}
            3 -> {owner.purchaseViewModel.buyAsset()}
            else -> {owner.planViewModel.emitClear()
            owner.dismissAllowingStateLoss()}
        }
    }
}
