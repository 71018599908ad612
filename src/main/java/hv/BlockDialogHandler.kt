/*
 * Callback object for the privacy block screen whose behaviour depends on the kind given at
 * construction. Kind 0 takes a BlockedUser and opens a two-button dialog asking whether to unblock
 * them. There, cancel dismisses the dialog, and proceed hands the dialog and an UnblockItemAction
 * to DispatchingClickListener. Any other kind takes a clicked View and leaves the screen when it
 * is the toolbar back button. Both branches return Unit.
 */
package hv

import io.garbebex.app.R
import android.app.Dialog
import android.view.View
import android.view.Window
import android.widget.TextView
import app.adapter3.DispatchingClickListener
import app.holders.DialogDismissListener
import app.support.utils.AppUtils
import app.ui.util2.UiHelpers
import io.garbebex.settings.ui.privacy.block.PrivacyAndSafetyBlockFragment
import io.garbebex.settings.ui.privacy.block.UnblockItemAction
import profile2.BlockedUser

public class BlockDialogHandler(val fragment: PrivacyAndSafetyBlockFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (this.kind) {
            // Shows the unblock confirmation dialog for the given user
            0 -> {
                // The cast throws ClassCastException if kind 0 gets anything but a BlockedUser;
                // the View cast below behaves the same way.
                val blockedUser = obj as BlockedUser
                val unblockAction = UnblockItemAction(this.fragment, blockedUser)
                val inflate = fragment.layoutInflater.inflate(R.layout.dialog_two_buttons, null)
                val dialog = Dialog(fragment.requireContext(), R.style.remove_post_dialog)
                dialog.setContentView(inflate)
                dialog.setCancelable(true)
                val window: Window? = dialog.window
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full
                    // width at content height, and 17 is Gravity.CENTER.
                    window.setLayout(-1, -2)
                    window.setGravity(17)
                }
                dialog.show()
                val textView = inflate.findViewById<TextView>(R.id.dialog_title_TextView)!!
                val string = fragment.getString(R.string.dialog_body_unblock, blockedUser.name)
                // The prompt is filled with the user's name and parsed as HTML, so markup in the
                // string resource is rendered.
                textView.text = UiHelpers.parseHtml(string)
                inflate.findViewById<TextView>(R.id.two_button_dialog_cancel_TextView)!!.setOnClickListener(DialogDismissListener(dialog, 2))
                inflate.findViewById<TextView>(R.id.two_button_dialog_proceed_TextView)!!.setOnClickListener(DispatchingClickListener(26, dialog, unblockAction))
                return Unit
            }
            // Toolbar click handling
            else -> {
                // Clicks on any view other than the back button are ignored.
                val view = obj as View
                if (view.id == R.id.toolbar_ImageView_back) {
                    AppUtils.finishActivityIfRoot(this.fragment)
                }
                return Unit
            }
        }
    }
}
