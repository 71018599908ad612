package app.dispatch

import app.update.UpdateDialog

/**
 * A small callback chosen by [kind]. Kind 8 is the negative button of the downloaded-update dialog
 * (AppUpdateController.showUpdateDialog): it closes the dialog. The other kinds (7, passed with a log
 * request to schedule) have no body here.
 */
class RetryPolicy(val kind: Int) : UpdateDialog.OnActionTapListener {

    override fun onActionTapped(dialog: UpdateDialog) {
        if (kind == 8) {
            dialog.dismiss()
        }
    }
}
