package providers

import androidx.fragment.app.Fragment
import feedcategory.FeedCategoryProvider
import io.valtara.domain.entity.feed.FeedSubCategory
import ui.tabs.TabContent

/**
 * Gives the private-call pager's tab at each position its title: the provider's title for the
 * sub-category at that position.
 */
class PrivateCallPopupHostImpl(
    private val provider: FeedCategoryProvider,
    private val fragment: Fragment,
    private val subCategories: List<FeedSubCategory>,
    val kind: Int,
) : (Int) -> TabContent {
    override fun invoke(position: Int): TabContent =
        TabContent(provider.getCategoryTitle(fragment.requireContext(), subCategories[position]))
}
