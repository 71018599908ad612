/*
 * Reacts to a feed category choice by reconfiguring the paid chat fragment's filter bar and tabs.
 * It resets the session store's flows, then binds a chat filter provider for the category. It
 * shows the filter and the tabs only when the category allows them, then builds sub-categories
 * with a title read from a shared reference. That reference is cleared afterward, so later
 * selections pass null.
 */
package io.garbebex.valtara.ui.home.dm

import app.databinding3.FeedCategoriesBinding
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.room.RoomMediaType
import kotlin.jvm.internal.Ref

class CategorySelectionListener(
    val fragment: HomePaidChatFragment,
    val titleRef: Ref.ObjectRef<String?>
) : (FeedCategory) -> Unit {

    override fun invoke(category: FeedCategory) {
        val title = titleRef.element
        fragment.chatViewModel.sessionStore.resetFlows()
        val paidChatFragment = fragment
        val feedFilter = (paidChatFragment.binding!! as FeedCategoriesBinding).feedFilter
        val filterProvider = paidChatFragment.chatViewModel.sessionStore.getOrCreate(category, RoomMediaType.Chat)
        feedFilter.setFilterProvider(filterProvider)
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the view's layout space.
        val visibility = if (category.filtersAllowed) 0 else 8
        feedFilter.visibility = visibility
        val tabLayout = (fragment.binding!! as FeedCategoriesBinding).tabLayout
        val paidChatFragment2 = fragment
        val tabsVisibility = if (paidChatFragment2.chatViewModel.categoryUseCase.hasSubCategories(category.name)) 0 else 8
        tabLayout.visibility = tabsVisibility
        paidChatFragment2.initSubCategories(category, title)
        // The pending title is consumed by the first selection only.
        titleRef.element = null
    }
}
