package io.garbebex.valtara.ui.video.members.invite

    /**
     * Description: Executes a user search request with paging support. When
     * [shouldRefresh] is true the search results are cleared before the fresh
     * results are appended, otherwise the next page is appended to the ones
     * already loaded. The list is rebuilt for the UI on success.
     */
    internal suspend fun LiveRoomInviteViewModel.doSearch(
        shouldRefresh: Boolean
    ) {
        // The offset is the number of results already loaded: with 50 loaded, the next call asks
        // for items 50 to 74 with limit 25.
        val offset = if (shouldRefresh) 0 else moderators.size
        val result = contactRepository.searchUsers(
            query = searchQuery,
            limit = 25,
            offset = offset
        )
        // Equal entries are removed before the page is appended, so results that reappear on a
        // later page are not listed twice.
        result.handle(
            onSuccess = {
                moderators.removeAll(it)
                if (shouldRefresh) {
                    moderators.clear()
                }
                moderators.addAll(it)
                rebuildList()
            }
        )
        result.exceptionOrNull()
        // Runs after handle on both success and failure, so the refresh indicator always stops.
        isRefreshing.set(false)
    }
