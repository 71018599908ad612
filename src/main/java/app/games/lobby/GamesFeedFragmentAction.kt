package app.games.lobby

import android.widget.Toast
import dialogs.PromptDialog
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedFragment
import io.garbebex.valtara.ui.store.rupee.RupeeStoreDialog
import storedialogs.RupeeStoreDialogs

class GamesFeedFragmentAction(
    val fragment: GamesFeedFragment,
    val actionId: Int
) : () -> Unit {

    override fun invoke() {
        // actionId picks the action: 0 opens the rupee store dialog, 1 shows a prompt, and any
        // other id shows a toast.
        when (actionId) {
            0 -> {
                RupeeStoreDialogs
                    .newInstance("GAME_ZONE_TAB", false)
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
                dialog.show()
                // The prompt's action reuses this class with id 0, so confirming the prompt opens
                // the store dialog.
                dialog.setOnAction(
                    GamesFeedFragmentAction(
                        fragment,
                        0
                    )
                )
            }
            else -> {
                Toast.makeText(fragment.requireContext(), fragment.getString(2132017571), 0).show()
            }
        }
    }
}
