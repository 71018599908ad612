/*
 * Handles a category pick on the live home screen. It clears the cached filter flows and installs
 * a Video filter provider for the chosen category. It shows the filter bar and the sub-category
 * tabs only when the category allows them, then rebuilds the tabs.
 */
package io.garbebex.valtara.ui.home.live

import android.view.View
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlin.jvm.internal.Ref

class CategorySelectListener(
    private val fragment: HomeLiveFragment,
    private val subCategoryRef: Ref.ObjectRef<String?>
) : (FeedCategory) -> Unit {

    override fun invoke(selectedCategory: FeedCategory) {
        val subCategory = subCategoryRef.element
        val viewModel = fragment.viewModel
        viewModel.filterProviderFactory.resetFlows()
        fragment.binding.filterView.setFilterProvider(
            viewModel.filterProviderFactory.getOrCreate(
                selectedCategory,
                RoomMediaType.Video
            )
        )
        fragment.binding.filterView.visibility =
            if (selectedCategory.filtersAllowed) View.VISIBLE else View.GONE
        fragment.binding.tabLayout.visibility =
            if (viewModel.categoryUseCase.hasSubCategories(selectedCategory.name)) View.VISIBLE else View.GONE
        fragment.initSubCategories(
            selectedCategory,
            subCategory
        )
        // The pending sub-category is used for one pick only, so later picks start without a
        // preselection until the shared reference is set again.
        subCategoryRef.element = null
    }
}
