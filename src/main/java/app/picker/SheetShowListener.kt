/*
 * Configures a bottom sheet dialog when it appears. Modes 0, 1 and 2 run the same steps on the
 * dialog given to the constructor: clear the sheet container's background, skip the collapsed
 * state and set state 3. Any other mode looks the sheet up on the shown dialog, builds its
 * BottomSheetBehavior, copies the draggable and cancelable settings from the constructor's
 * BottomSheetDialogBase, installs a dismiss callback and stores the behavior back on that dialog.
 */
package app.picker

import io.garbebex.app.R

import app.valtara.membersheet.BottomSheetDialogBase
import app.valtara.membersheet.BottomSheetDismissCallback
import Y8.BottomSheetHost
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.jvm.internal.Ref

class SheetShowListener(
    private val dialog: Any,
    private val mode: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialog_: DialogInterface) {
        when (mode) {
            0 -> {
                val bottomSheetDialog = dialog as BottomSheetHost
                (bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                    .setBackgroundResource(android.R.color.transparent)
                val behavior = bottomSheetDialog.behavior
                // With skipCollapsed set, a sheet dragged down goes straight to hidden instead of
                // stopping collapsed.
                behavior.skipCollapsed = true
                behavior.state = 3
            }
            1 -> {
                val bottomSheetDialog = dialog as BottomSheetHost
                (bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                    .setBackgroundResource(android.R.color.transparent)
                val behavior = bottomSheetDialog.behavior
                behavior.skipCollapsed = true
                behavior.state = 3
            }
            2 -> {
                val bottomSheetDialog = dialog as BottomSheetHost
                (bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                    .setBackgroundResource(android.R.color.transparent)
                val behavior = bottomSheetDialog.behavior
                behavior.skipCollapsed = true
                behavior.state = 3
            }
            else -> {
                // The view comes from the shown dialog while the settings come from the
                // constructor's dialog, so the first must be a BottomSheetHost and the second a
                // BottomSheetDialogBase.
                val bottomSheet = (dialog_ as BottomSheetHost).findViewById<View>(R.id.design_bottom_sheet)
                // Without a sheet view nothing is configured and the stored behavior is left as it
                // was.
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    val baseBottomSheetDialog = dialog as BottomSheetDialogBase
                    behavior.isDraggable = baseBottomSheetDialog.draggable
                    behavior.state = 3
                    if (baseBottomSheetDialog.cancelable) {
                        // Stretch the sheet to the full height
                        bottomSheet.layoutParams = bottomSheet.layoutParams?.also { it.height = -1 }
                    }
                    // A fresh flag for each show, shared only with the callback created below.
                    val stateChanged = Ref.BooleanRef()
                    behavior.setBottomSheetCallback(
                        BottomSheetDismissCallback(baseBottomSheetDialog, stateChanged, behavior)
                    )
                    // Stored last, after the callback is attached.
                    baseBottomSheetDialog.behavior = behavior
                }
            }
        }
    }
}
