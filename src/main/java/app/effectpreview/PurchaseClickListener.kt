package app.effectpreview

import android.view.View

// action picks what a click does: close, clear the plan, buy, or close and re-emit the asset
class PurchaseClickListener(val owner: ThumbPreviewDialog, val action: Int) : View.OnClickListener{
    /**
     * Any code other than 1 to 3, including 0, only closes the dialog.
     */
    override fun onClick(view: View) {
        when(action) {
            1 -> {owner.planViewModel.emitClear()
            owner.dismissAllowingStateLoss()}
            2 -> {owner.purchaseViewModel.buyAsset()}
            3 -> {owner.dismissAllowingStateLoss()
            owner.planViewModel.emitAsset(owner.args.asset)}
            else -> {owner.dismissAllowingStateLoss()}
        }

    }
}
