/*
 * One click listener serves several PlanPreviewDialog buttons, chosen by f: 0 clears the plan,
 * then dismisses; 1 only dismisses; 2 dismisses, then emits the dialog's asset; any other value
 * starts a purchase.
 */
package app.effectpreview

import android.view.View

class EffectPlanClickListener(val planPreview: PlanPreviewDialog, private val f:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(f){
            0->{
                val pl = planPreview.planViewModel
                val asset = planPreview.args.asset
                pl.emitClear()
                planPreview.dismissAllowingStateLoss()
            }
            1->{planPreview.dismissAllowingStateLoss()}
            2->{
                planPreview.dismissAllowingStateLoss()
                val pl = planPreview.planViewModel
                pl.emitAsset(planPreview.args.asset)
            }
            else->{planPreview.purchaseViewModel.buyAsset()}
        }
    }
}
