package selveren

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.dialog3.KoinDismissDialog
import app.dialog3.RoomExitDialog
import app.dialog3.UserProfileDialog
import functions.Provider
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.oto.dialog.RoomAstroExitAlertDialog
import io.valtara.domain.entity.RoomMember

/**
 * The one-to-one call screen's dialogs (SelveRenFragment holds one set, built from its context).
 * Each dialog is built on first use.
 */
class SelveRenDialogs(private val context: Context) {

    /** Short alerts; the screen fills it from the call alert layout and it closes itself. */
    val alertDialog by lazy { KoinDismissDialog(context, 2132083307) }

    /** The countdown shown before the call closes. */
    val countdownDialog by lazy { KoinDismissDialog(context, 2132083307) }

    private val profileDialog by lazy { UserProfileDialog(context) }

    private val exitDialog by lazy { RoomExitDialog(context, RoomAstroExitAlertDialog.Type.Call, false) }

    private var countdown: CountDownTimer? = null

    /** The opponent's card, shown when they join (it closes itself after a few seconds). */
    fun showUserProfileDialog(user: RoomMember) {
        profileDialog.showProfile(user.userId, user.name, user.avatarUrl.orEmpty())
    }

    /** Asks before leaving the call; [onConfirm] ends it. */
    fun showExitDialog(onConfirm: Provider) {
        exitDialog.showDialog { onConfirm.invoke() }
    }

    /**
     * Counts [millis] down in the countdown dialog: when the time runs out [onTimeout] runs, the
     * dialog's button runs [onAction] instead; either closes the dialog.
     */
    fun showCountdownPopup(millis: Long, onTimeout: () -> Unit, onAction: () -> Unit) {
        with(countdownDialog) {
            if (!isShowing) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_call_alert, null, false)
                setContentView(binding.root)
                show()
            }
            countdown?.cancel()
            countdown = object : CountDownTimer(millis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.primaryText.text = (millisUntilFinished / 1000L).toString()
                }

                override fun onFinish() {
                    dismiss()
                    onTimeout()
                }
            }.start()
            binding.actionButton.setOnClickListener {
                countdown?.cancel()
                dismiss()
                onAction()
            }
        }
    }

    /** Closes whichever of the dialogs is open (before the screen navigates away). */
    fun dismissDialogs() {
        countdown?.cancel()
        listOf(alertDialog, countdownDialog, profileDialog, exitDialog).forEach { if (it.isShowing) it.dismiss() }
    }
}
