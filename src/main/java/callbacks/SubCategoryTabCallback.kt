package callbacks

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.garbebex.valtara.ui.home.oto.HomeSelveRenFragment
import io.valtara.domain.entity.feed.FeedCategory

/**
 * Runs after GarbebexTabLayout has set each sub-category tab's view, title and selection (TabItemBinder's
 * next strategy). app.home.args.CallbackDispatcher's twin branch also fades a tab's indicator by the
 * view model's categoryIndicators, which the private-call view model does not have, so this leaves the
 * tab as it is.
 */
class SubCategoryTabCallback(
    val kind: Int,
    val fragment: HomeSelveRenFragment,
    val category: FeedCategory,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }
}
