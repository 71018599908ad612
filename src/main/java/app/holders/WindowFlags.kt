package app.holders

import android.app.Dialog
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import io.common.ui.fragment.BaseCoroutineFragment

class WindowFlags {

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
