/*
 * Handles a feed category selection: it clears the cached flows, points the filter view at the
 * cached filter provider for the category, shows or hides the filter and tab bars, then loads
 * subcategories in the fragment's lifecycle scope. A pending subcategory from the shared reference
 * is used for this selection and then cleared.
 */
package io.garbebex.valtara.ui.home.oto

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding3.FeedTabsBinding
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class FeedCategorySelectedHandler(
    private val fragment: HomeSelveRenFragment,
    private val subCategoryRef: Ref.ObjectRef<String?>
) : (FeedCategory) -> Unit {

    override fun invoke(category: FeedCategory) {
        // Captured before launch because the reference is reset right after launching, so the
        // coroutine must use this copy.
        val preselectedSubcategory = subCategoryRef.element
        fragment.viewModel.feedCategoryCache.resetFlows()
        val binding = fragment.binding!! as FeedTabsBinding
        binding.filterView.setFilterProvider(
            fragment.viewModel.feedCategoryCache.getOrCreate(category, RoomMediaType.SelveRen)
        )
        (fragment.binding!! as FeedTabsBinding).filterView.visibility =
            if (category.filtersAllowed) View.VISIBLE else View.GONE
        (fragment.binding!! as FeedTabsBinding).tabLayout.visibility =
            if (fragment.viewModel.categoryUseCase.hasSubCategories(category.name)) View.VISIBLE else View.GONE
        fragment.lifecycleScope.launch {
            fragment.initSubCategories(category, preselectedSubcategory)
        }
        subCategoryRef.element = null
    }
}
