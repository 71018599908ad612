/*
 * Handles the match sheet's button by showing an options dialog in the sheet's child fragment
 * manager. Only the positive cancel-match choice has a handler, which calls the view model's
 * cancelMatch.
 */
package io.garbebex.valtara.ui.battle.match

import android.view.View
import app.dialog.dismiss.OptionDialogFragment
import io.garbebex.valtara.R

class CancelMatchClickListener(val dialog: BattleMatchDialog) : View.OnClickListener {

    override fun onClick(view: View) {
        OptionDialogFragment().showWithLabels(
            fragment = dialog.childFragmentManager,
            header = R.string.label_title_options,
            positiveLabel = R.string.action_cancel_match,
            negativeLabel = R.string.action_no,
            onPositiveClickHandler = dialog.viewModel::cancelMatch
        )
    }
}
