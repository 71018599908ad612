package io.garbebex.valtara.ui.home

import io.valtara.domain.entity.feed.FeedCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The category a home page opens (its categoryFlow): each time the provider publishes its category
 * list, the selected category, or the first one before anything is selected; nothing while the
 * list is empty.
 */
fun BaseRoomHomeViewModel.selectedCategoryFlow(categories: Flow<List<FeedCategory>>): Flow<FeedCategory> =
    categories.filter { it.isNotEmpty() }.map { currentCategory() }
