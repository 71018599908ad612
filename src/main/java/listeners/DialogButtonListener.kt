package listeners

import android.app.Dialog
import android.view.View

/**
 * A dialog's confirm button: the click closes the dialog and runs the action (the settings logout dialog hands
 * LogoutAction to it, kind 22). kind is kept as the caller passes it.
 * GUESS (settings): dismiss before the action; nothing shows the order.
 */
class DialogButtonListener(val kind: Int, private val dialog: Dialog, private val action: () -> Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        action()
    }
}
