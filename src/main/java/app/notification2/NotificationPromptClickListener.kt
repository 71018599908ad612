package app.notification2

import io.garbebex.app.R

import android.view.View
import app.permission.PermissionKind

class NotificationPromptClickListener(
    private val dialog: NotificationPromptDialog
) : View.OnClickListener {
    /**
     * Clicks on any view other than these two buttons are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // The dialog and the click time go along with the permission request.
            R.id.allowButton -> dialog.viewModel.requestPermissionGroups(
                arrayOf(PermissionKind.NOTIFICATIONS),
                AddToSeatViewModel(dialog, System.currentTimeMillis())
            )

            // Dismisses even if the host state has already been saved.
            R.id.laterButton -> dialog.dismissAllowingStateLoss()
        }
    }
}
