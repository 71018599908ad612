package app.ui

import android.view.HapticFeedbackConstants
import android.view.View

/** The touch feedback a tapped view gives before its action runs (the profile's call buttons). */
object ViewFeedback {
    @JvmStatic
    fun perform(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
