package app.dialogs

import android.view.View
import app.rooms.rewards.RoomRewardListener
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.dialogs.SendMoreGiftDialog

/**
 * Type 0 only dismisses. Any other type dismisses and then hands the dialog's reward to a resumed
 * RoomRewardListener.
 */
class GiftDialogClickListener(dialog: SendMoreGiftDialog, type: Int) : View.OnClickListener {

    private val type: Int = type
    private val params: SendMoreGiftDialog = dialog

    override fun onClick(v: View?) {
        if (type == 0) {

            params.dismiss()
        } else {

            val dialog = params
            // Dismissed before notifying, so the reward is delivered even though the dialog is
            // closing.
            dialog.dismiss()

            val roomRewardListeners = AppUtils.collectFragments(dialog, dialog.parentFragment).mapNotNull { fragment ->
                // Map each fragment to a `RoomRewardListener`, returning null if the cast fails.
                (fragment as? RoomRewardListener)?.takeIf {
                    // Filter to ensure the fragment is a `RoomRewardListener` and its state is `resumed`.
                    fragment.isResumed
                }
            }

            // Only the first resumed listener receives the reward; with none resumed, it is
            // dropped.
            val activeRewardListener = roomRewardListeners.firstOrNull()
            activeRewardListener?.onReward(SendMoreGiftDialogArgs.fromBundle(dialog.requireArguments()).reward)
        }
    }
}
