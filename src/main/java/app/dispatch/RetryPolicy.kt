package app.dispatch

import app.update.UpdateDialog
import com.google.android.datatransport.TransportScheduleCallback

/**
 * A small callback chosen by [kind]. Kind 8 is the negative button of the downloaded-update dialog
 * (AppUpdateController.showUpdateDialog): it closes the dialog. Kind 7 is passed with a log request
 * to schedule on a datatransport Transport; the scheduling outcome is not acted on.
 */
class RetryPolicy(val kind: Int) : UpdateDialog.OnActionTapListener, TransportScheduleCallback {

    override fun onActionTapped(dialog: UpdateDialog) {
        if (kind == 8) {
            dialog.dismiss()
        }
    }

    override fun onSchedule(error: Exception?) {
    }
}
