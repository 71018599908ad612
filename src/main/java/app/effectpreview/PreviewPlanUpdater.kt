/*
 * A callback on BubblePreviewDialog: 0 hides the progress view and shows the top group; any other
 * value sets an end drawable on the status text.
 */
package app.effectpreview

import android.view.View
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.BubblePreviewDialog

class PreviewPlanUpdater(private val dialog:BubblePreviewDialog, private val f:Int):() -> Unit{
    override fun invoke() {
        when(f){
            0->{
                dialog.binding.progressView.visibility = View.GONE
                dialog.binding.topGroup.visibility = View.VISIBLE
            }
            else->{
                dialog.setDrawableEnd(2131232229,dialog.binding.statusText)
            }
        }
    }
}
