/*
 * Seeds currentRooms with the names from fetchFeed, then restores the feed provider's filters from
 * that list on every repository state emission.
 */
package io.garbebex.valtara.ui.home.dm.category

import app.solrino.SolriNoRepository

/** Loads the filter names, then observes filter changes. */
internal suspend fun PaidChatCategoryViewModel.collectFilters() {
    (analytics as SolriNoRepository).also { repo ->
        val defaultFilters = repo.fetchFeed()
            .map { it.name }
        currentRooms = defaultFilters
        repo.stateFlow.collect {
            feedProvider.restoreCurrentFilters(curRooms = currentRooms)
        }
    }
}
