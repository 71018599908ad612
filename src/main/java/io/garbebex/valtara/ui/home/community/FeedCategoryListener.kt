/*
 * Reacts to a feed category being chosen on the audio home screen. It resets the room flows, gets
 * or creates the category's audio filter provider and hands it to the filter view, which is shown
 * only if the category allows filters. Sub-categories then load once the fragment is started.
 */
package io.garbebex.valtara.ui.home.community

import android.view.View
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlin.jvm.internal.Ref

class FeedCategoryListener(private val fragment: HomeAudioFragment, private val subCategoryHolder: Ref.ObjectRef<String?>) :
    (FeedCategory) -> Unit {
    override fun invoke(feedCategory: FeedCategory) {
        // Read before the holder is cleared below, so the launched coroutine still gets the
        // pending id.
        val subCategoryId = subCategoryHolder.element
        fragment.getViewModel().roomConfig.resetFlows()
        val filterProvider = fragment.getViewModel().roomConfig.getOrCreate(feedCategory, RoomMediaType.Audio)
        fragment.binding.filterView.setFilterProvider(filterProvider)
        fragment.binding.filterView.visibility = if (feedCategory.filtersAllowed) View.VISIBLE else View.GONE
        fragment.launchWhenStarted { fragment.initSubCategories(feedCategory, subCategoryId) }
        // The pending sub category is applied only once
        subCategoryHolder.element = null
    }
}
