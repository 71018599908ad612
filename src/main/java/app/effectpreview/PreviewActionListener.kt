/*
 * A click handler for EffectPurchaseDialog chosen by code: 0 dismisses, then emits the asset; 1
 * clears, then dismisses; 2 buys; anything else only dismisses.
 */
package app.effectpreview

import android.view.View

 /**
  * Code 3 and any other unmatched value both only dismiss.
  */
 class PreviewActionListener(private val dialog:EffectPurchaseDialog, private val fun_:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        when(fun_){
            0->{
               dialog.dismissAllowingStateLoss()
                dialog.planViewModel.emitAsset(dialog.args.asset)
            }
            1->{
                val planViewModel = dialog.planViewModel
                dialog.args.asset
                planViewModel.emitClear()
                dialog.dismissAllowingStateLoss()
            }
            2->{
                dialog.purchaseViewModel.buyAsset()
            }
            else->{
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
