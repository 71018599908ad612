/*
 * Keeps a bottom sheet either expanded or gone: hiding dismisses the fragment and collapsing is
 * pushed back to expanded. The shared flag is true only from the start of a drag until the sheet
 * settles expanded, hidden or collapsed.
 */
package app.valtara.membersheet

import android.view.View
import app.bottomsheet.BottomSheetCallbackBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class BottomSheetDismissCallback(private val sheet: BottomSheetDialogBase, private val dismissed: Ref.BooleanRef, private val behavior: BottomSheetBehavior<*>) : BottomSheetCallbackBase() {
    override fun onSlide(bottomSheet: View) {}
    override fun onStateChanged(newState: Int, bottomSheet: View) {
        // Other states, such as settling, leave the flag unchanged.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                dismissed.element = false
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                sheet.dismissAllowingStateLoss()
                dismissed.element = false
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dismissed.element = false
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
                dismissed.element = true
            }
        }
    }
}
