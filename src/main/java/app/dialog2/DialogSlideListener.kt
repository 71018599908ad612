package app.dialog2

import android.app.Dialog
import android.view.View
import io.garbebex.valtara.core.TopSheetBehavior

/** A top sheet's callback that dismisses its dialog (if any) once the sheet is hidden. */
open class DialogSlideListener(private val dialog: Dialog? = null) : TopSheetBehavior.SheetCallback() {
    override fun onStateChanged(sheet: View, newState: Int) {
        if (newState == TopSheetBehavior.STATE_HIDDEN) dialog?.dismiss()
    }

    override fun onSlide(sheet: View, slideOffset: Float) {}
}
