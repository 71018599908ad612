/*
 * Shows alerts and a yes/no prompt for a live screen. The three show methods all go through
 * getOrCreateDialog, which builds one LiveAlertDialog on first use and reuses it afterwards. Later
 * calls therefore keep the context of the first call and ignore the context they pass. The three
 * methods differ only in the icon, background resource and delay they hand to showAlert. The
 * invite prompt builds a fresh, non-cancelable AlertDialog on every call.
 */
package app.dialog2

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import functions.Provider
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant

import androidx.fragment.app.FragmentActivity

import io.garbebex.valtara.ui.dialogs.live.LiveAlertDialog

class LiveDialogHelper {

      /**
       * Cached by the first getOrCreateDialog call; setting it to null makes the next call build a
       * new dialog.
       */
      var dialog: LiveAlertDialog? = null

      fun getOrCreateDialog(context: Context): LiveAlertDialog {
          var result = dialog
          if (result == null) {
              result = LiveAlertDialog(context)
              this.dialog = result
          }
          return result
      }

      fun showMessage(context: Context, message: String) {
          getOrCreateDialog(context).showAlert(message, backgroundRes = 2131101174)
      }

      fun showIconMessage(context: Context, message: String) {
          val iconResId = 2131232194
          getOrCreateDialog(context).showAlert(message, iconResId, 2131101174, false)
      }

      fun showTimedMessage(fragmentHost: FragmentActivity, message: String) {
          getOrCreateDialog(fragmentHost).showAlert(message, backgroundRes = 2131100171, delay = 5000L)
      }

      /**
       * The question to a member invited on stage (VideoRoomFragmentOnInvitedYou): yes runs [listener]
       * (ParticipantInviteAction accepts the invitation), no runs [onDismiss]. A plain alert dialog. [GUESS]
       */
      fun showConfirmSpeakInviteDialog(activity: Activity, info: ChatParticipant, listener: Provider, onDismiss: () -> Unit) {
          AlertDialog.Builder(activity)
              .setTitle(R.string.invite_to_stage)
              .setMessage(info.name)
              .setCancelable(false)
              .setPositiveButton(R.string.glb_yes) { _, _ -> listener.invoke() }
              .setNegativeButton(R.string.glb_no) { _, _ -> onDismiss() }
              .show()
      }
}
