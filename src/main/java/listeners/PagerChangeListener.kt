package listeners

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.garbebex.valtara.ui.game.waitlist.GameWaitListDialog
import ui.tabs.BadgeView

/**
 * The game wait-list sheet's tab binder ([kind] 29), run by GarbebexTabLayout after each tab's badge view
 * and title are set: it hands the tab's count badge to the sheet (page 0 players, page 1 speakers), where
 * the wait-list counts are shown.
 */
class PagerChangeListener(
    private val dialog: GameWaitListDialog,
    private val kind: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val badge = (tab.customView as? BadgeView)?.badge
        if (position == 0) dialog.playerCountView = badge else dialog.speakerCountView = badge
    }
}
