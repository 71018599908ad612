package app.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet callback whose subclasses get the sheet's state changes and slides in their own
 * forms (state first; the slide without its offset).
 */
abstract class BottomSheetCallbackBase : BottomSheetBehavior.BottomSheetCallback() {

    abstract fun onStateChanged(newState: Int, bottomSheet: View)

    abstract fun onSlide(bottomSheet: View)

    override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged(newState, bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = onSlide(bottomSheet)
}
