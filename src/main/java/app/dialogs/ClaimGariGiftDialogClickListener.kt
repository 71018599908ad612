package app.dialogs

import android.view.View
import app.rooms.rewards.RoomRewardListener
import fragmentutils.collectFragments
import io.garbebex.valtara.ui.dialogs.ClaimGariGiftDialog

/**
 * The claim-gift dialog's two buttons, as the send-more dialog's click listener does:
 * type 0 only dismisses; any other type dismisses and then hands the dialog's reward to a resumed
 * RoomRewardListener among the dialog's parent fragments. [GUESS: the two dialogs work alike]
 */
class ClaimGariGiftDialogClickListener(
    private val dialog: ClaimGariGiftDialog,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismissAllowingStateLoss()
        if (type == 0) return
        // Only the first resumed listener receives the reward; with none resumed, it is dropped.
        collectFragments(dialog.parentFragment)
            .firstOrNull { it is RoomRewardListener && it.isResumed }
            ?.let { (it as RoomRewardListener).onReward(dialog.args.reward) }
    }
}
