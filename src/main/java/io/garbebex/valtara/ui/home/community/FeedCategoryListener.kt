package io.garbebex.valtara.ui.home.community

import android.view.View
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlin.jvm.internal.Ref

class FeedCategoryListener(private val fragment: HomeAudioFragment, private val subCategoryHolder: Ref.ObjectRef<String?>) :
    (FeedCategory) -> Unit {
    override fun invoke(feedCategory: FeedCategory) {
        // Read before the holder is reset below, so this category still gets it.
        val subCategoryId = subCategoryHolder.element
        // The config is cleared before a filter provider is built for the new category.
        fragment.viewModel.roomConfig.clear()
        val filterProvider = fragment.viewModel.roomConfig.getFilterProvider(feedCategory, RoomMediaType.Audio)
        fragment.binding.filter.setFilterProvider(filterProvider)
        fragment.binding.filter.visibility = if (feedCategory.filtersAllowed) View.VISIBLE else View.GONE
        fragment.launchWhenStarted(InitSubCategories(fragment, feedCategory, subCategoryId))
        // The pending sub category is applied only once
        subCategoryHolder.element = null
    }
}
