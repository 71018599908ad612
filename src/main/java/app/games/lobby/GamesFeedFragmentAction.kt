/*
 * No-argument action bound to a games feed fragment, where actionId picks the reaction: open the
 * rupee store, show a prompt that leads to the store, or show a short toast.
 */
package app.games.lobby

import android.widget.Toast
import androidx.core.os.bundleOf
import app.valtara.game.ActionDialog as PromptDialog
import callbacks.Provider
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedFragment
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog

class GamesFeedFragmentAction(
    val fragment: GamesFeedFragment,
    val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                // The arguments mark the store as opened from GAME_ZONE_TAB with no pending
                // purchase, and the dialog is shown in the fragment's child fragment manager with
                // its class's simple name as tag.
                RupeeStoreDialog()
                    .apply { arguments = bundleOf("source" to "GAME_ZONE_TAB", "pendingPurchase" to false) }
                    .show(
                        fragment
                            .childFragmentManager,
                        RupeeStoreDialog::class
                            .simpleName
                    )
            }
            1 -> {
                val context = fragment.requireContext()
                val dialog =
                    PromptDialog(context, 2132083307)
                // The prompt's action builds a new instance with actionId 0, so confirming it
                // opens the same rupee store dialog as the first branch.
                dialog.showWithAction(object : Provider {
                    override fun invoke() = GamesFeedFragmentAction(
                        fragment,
                        0
                    )()
                })
            }
            else -> {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.requireContext(), fragment.getString(2132017571), 0).show()
            }
        }
    }
}
