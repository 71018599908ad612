/*
 * Shows a received battle invitation in a transparent bottom sheet whose layout is bound to a view
 * model created from the navigation arguments. Three one-shot events from that view model drive
 * the sheet: the accepted event (posted when accepting or rejecting succeeds) and the expiry close
 * event both dismiss it, and messages become snackbars. Every dismissal is reported back to the
 * view model, which rejects the invite if the user never answered.
 */
package io.garbebex.valtara.ui.battle.invitation.receive

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding3.InvitationReceiveBinding
import androidx.lifecycle.Observer
import insets.setEdgePadding
import io.garbebex.valtara.R
import navigation.InviteArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.valtara.membersheet.BaseBottomSheet

class PrinoTroReceivedDialog : BaseBottomSheet<InvitationReceiveBinding>(R.layout.fragment_battle_invite_received) {

    /**
     * The parameters lambda reads navArgs only when the view model is first resolved, and passes
     * sender then me in the constructor's order.
     */
    private val viewModel: PrinoTroReceivedViewModel by viewModel { parametersOf(navArgs.sender, navArgs.me) }
    internal val navArgs by navArgs<InviteArgs>()

    override fun getTheme(): Int {
        return R.style.SheetBottomTransparentBackground
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal path, including those triggered by the events below; the view
        // model decides whether this still needs a rejection.
        viewModel.onPageDismissed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as InvitationReceiveBinding).invitation = viewModel
        viewModel.acceptedEvent.observe(viewLifecycleOwner, Observer {
            // Allowing state loss lets the dismissal go through even if the event arrives after
            // the fragment's state was saved.
            dismissAllowingStateLoss()
        })
        viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            dismiss()
        })
        viewModel.messageEvent.observe(viewLifecycleOwner, Observer { (message, isError) ->
            snack {
                // A null message, such as a failure with no text, falls back to the generic
                // try-later string.
                this.message = message ?: resources.getString(R.string.err_message_try_later)
                this.isError = isError
            }
        })
        (binding as InvitationReceiveBinding).card.setEdgePadding(12, false)
    }
}
