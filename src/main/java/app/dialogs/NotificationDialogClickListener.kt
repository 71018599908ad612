package app.dialogs

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click listener of the alert notification row (dialog_alert_notification): a tap on its icon or
 * its action text closes the dialog that shows it.
 */
class NotificationDialogClickListener(private val dialog: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismissAllowingStateLoss()
}
