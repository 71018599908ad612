// A plain stand-in for a notification-bar library (Flashbar-like: a builder with title, message, two
// coloured buttons with tap listeners and a duration, shown over the activity's content). The library is
// not served, so show() puts up a plain AlertDialog from the builder's fields; the colours and duration
// are kept but not drawn. Only the members app.profile.model.AppUpdateController uses.
package app.update

import android.app.Activity
import android.app.AlertDialog

/** What the controller fills before handing the builder to [UpdateDialog]. */
class UpdateDialogBuilder(val activity: Activity) {
    var title: String? = null
    var message: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
    var positiveButtonColor: Int = 0
    var negativeButtonColor: Int = 0
    var positiveButtonListener: UpdateDialog.OnActionTapListener? = null
    var negativeButtonListener: UpdateDialog.OnActionTapListener? = null
    var duration: Long = 0L
}

class UpdateDialog(val builder: UpdateDialogBuilder) {

    /** Called with the shown dialog when one of its buttons is tapped. */
    fun interface OnActionTapListener {
        fun onActionTapped(dialog: UpdateDialog)
    }

    private var shown: AlertDialog? = null

    fun show() {
        val b = AlertDialog.Builder(builder.activity).setTitle(builder.title).setMessage(builder.message)
        builder.positiveButtonText?.let { text ->
            b.setPositiveButton(text) { _, _ -> builder.positiveButtonListener?.onActionTapped(this) }
        }
        builder.negativeButtonText?.let { text ->
            b.setNegativeButton(text) { _, _ -> builder.negativeButtonListener?.onActionTapped(this) }
        }
        shown = b.show()
    }

    fun dismiss() {
        shown?.dismiss()
        shown = null
    }
}
