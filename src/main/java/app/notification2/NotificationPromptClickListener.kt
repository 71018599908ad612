/*
 * Routes clicks on the notification prompt: the allow button asks for notification permission
 * through the dialog's view model, and the later button closes the prompt at once.
 */
package app.notification2

import io.garbebex.app.R

import android.view.View
import app.permission.PermissionKind

class NotificationPromptClickListener(
    private val dialog: NotificationPromptDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            // The prompt closes once the permission is answered.
            R.id.allowButton -> dialog.viewModel.requestPermissions(
                arrayOf(PermissionKind.NOTIFICATIONS)
            ) { dialog.dismissAllowingStateLoss() }

            R.id.laterButton -> dialog.dismissAllowingStateLoss()
        }
    }
}
