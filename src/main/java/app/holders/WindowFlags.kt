package app.holders

import android.app.Dialog
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import io.common.ui.fragment.BaseCoroutineFragment

class WindowFlags {

    companion object {
        /** Keeps the activity's screen on while [on]; false clears the flag again. */
        @JvmStatic
        fun setKeepScreenOn(on: Boolean, activity: android.app.Activity) {
            if (on) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    fun enableSecureFlag(activity: FragmentActivity) {
        // FLAG_SECURE blocks screenshots and shows the window blank in recents.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    fun setSecureFlag(dialog: Dialog) {
        // The same flag on a dialog's own window, which does not inherit the activity's.
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    fun clearSecureFlag(fragment: BaseCoroutineFragment) {
        // Does nothing when the fragment has no activity, so the flag stays set until a later
        // call.
        fragment.activity?.let { it.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }
}
