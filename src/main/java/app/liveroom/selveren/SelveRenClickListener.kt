/*
 * Click handler whose kind selects the behaviour. For kind 0 the click either closes the chat
 * keyboard or flips the mute flag on the binding. Any other kind passes the negated toggle value
 * onward.
 */
package app.liveroom.selveren

import android.view.View
import app.functions.hideKeyboard
import io.garbebex.valtara.ui.oto.SelveRenFragment

class SelveRenClickListener(val fragment: SelveRenFragment, val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // An open chat input takes priority: the click only hides the keyboard and leaves
                // mute unchanged.
                if (fragment.binding.chatView.isInputOpen) {
                    fragment.binding.chatView.apply {
                        requestFocus()
                        hideKeyboard(this)
                    }
                } else {
                    fragment.binding.apply {
                        // A null flag counts as false, so the first click mutes. Muting hides the
                        // free-seconds view, but unmuting does not make it visible again.
                        isMuted = !(isMuted ?: false)
                        if (isMuted == true) {
                            oneToOneFreeSec.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            else -> {
                // A null value counts as false, so the argument is true when no value has been set
                // yet.
                fragment.audioViewModel.isToggled.run {
                    k(!(value ?: false))
                }
            }
        }
    }
}
