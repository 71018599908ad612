package tabs

import io.garbebex.valtara.R
import io.garbebex.valtara.ui.game.waitlist.GameWaitListDialog
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType
import ui.tabs.TabContent

/**
 * The game wait-list sheet's tab titles ([kind] 17): one per wait-list type, in the pager's page order.
 */
class TabViewFactory(
    private val kind: Int,
    private val modes: List<GameWaitListType>,
    private val dialog: GameWaitListDialog
) : (Int) -> TabContent {

    override fun invoke(position: Int): TabContent = TabContent(
        dialog.getString(
            when (modes[position]) {
                GameWaitListType.Player -> R.string.game_wait_list_players
                GameWaitListType.Speaker -> R.string.game_wait_list_speakers
            }
        )
    )
}
