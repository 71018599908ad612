/*
 * Asks for confirmation through an OptionDialogFragment shown on the sent-invite dialog's
 * childFragmentManager; the callback passed to showWithLabels calls the dialog view model's
 * cancelInvite.
 */
package io.garbebex.valtara.ui.battle.invitation.sent

import android.view.View
import app.dialog.dismiss.OptionDialogFragment
import io.garbebex.valtara.R

class CancelInviteClickListener(
    private val dialog: PrinoTroSentDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.run {
            OptionDialogFragment().showWithLabels(childFragmentManager,
                R.string.confirmation,
                R.string.cancel_invite,
                R.string.caps_no
            ) {
                viewModel.cancelInvite()
            }
        }
    }
}
