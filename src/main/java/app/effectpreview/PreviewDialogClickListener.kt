/*
 * A click handler for BubblePreviewDialog. Code 0 clears the plan, then dismisses, 1 buys, and 2
 * dismisses. Any other value dismisses and then emits the dialog's asset, so 2 and the rest share
 * only the dismiss.
 */
package app.effectpreview

import android.view.View
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.BubblePreviewDialog

class PreviewDialogClickListener(private val dialog:BubblePreviewDialog, private val f:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(f){
            0->{
                val planViewModel = dialog.planViewModel
                dialog.args.asset
                planViewModel.emitClear()
                dialog.dismissAllowingStateLoss()
            }
            1->{dialog.purchaseViewModel.buyAsset()}
            2->{
                dialog.dismissAllowingStateLoss()
            }
            else->{
                dialog.dismissAllowingStateLoss()
                dialog.planViewModel.emitAsset(dialog.args.asset)
            }
        }
    }
}
