/*
 * Handles a PublicGameJoinState: ShowDialog opens an ActionDialog whose action pops the parent
 * fragment manager's back stack, and a PublicGameJoinMessage shows its text in a short Toast.
 */
package io.garbebex.valtara.ui.game.join.pb

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import android.widget.Toast
import callbacks.Provider
import app.valtara.game.ActionDialog
import gamejoin.PublicGameJoinMessage
import gamejoin.PublicGameJoinState

class PublicGameJoinFragmentAttachViewModel2(private val receiver: PublicGameJoinFragment) : Function1<PublicGameJoinState, Unit> {
    override fun invoke(state: PublicGameJoinState) {
        // requireContext throws when the fragment is detached, so both branches need an attached
        // fragment.
        when (state) {
            PublicGameJoinState.ShowDialog -> {
                // setUp runs before showWithAction, and the Provider passed there calls
                // popBackStack when the dialog's action fires.
                ActionDialog(receiver.requireContext(), 2132083307).apply {
                    setUp()
                    showWithAction(object : Provider {
                        override fun invoke() = receiver.parentFragmentManager.popBackStack()
                    })
                }
            }
            is PublicGameJoinMessage -> {
                Toast.makeText(receiver.requireContext(), state.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
