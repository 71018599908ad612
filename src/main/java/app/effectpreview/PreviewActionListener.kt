package app.effectpreview

import android.view.View

 class PreviewActionListener(private val dialog:EffectPurchaseDialog, private val fun_:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        // Codes: 0 applies the asset, 1 opens the diamond store, 2 purchases, and anything else
        // only dismisses.
        when(fun_){
            0->{
               dialog.dismissAllowingStateLoss()
                dialog.getPlanViewModel().applyAsset(dialog.getArgs().getAsset())
            }
            1->{
                val planViewModel = dialog.getPlanViewModel()
                dialog.getArgs().getAsset()
                planViewModel.openDiamondStore()
                dialog.dismissAllowingStateLoss()
            }
            2->{
                dialog.getPurchaseViewModel().purchase()
            }
            else->{
                dialog.dismissAllowingStateLoss()
            }
        }
    }

}
