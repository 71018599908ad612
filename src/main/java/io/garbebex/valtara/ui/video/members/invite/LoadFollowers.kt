package io.garbebex.valtara.ui.video.members.invite

    /**
     * Description: Fetches the next chunk of followers and refreshes the
     * invite list once the results arrive.
     *
     * The method keeps duplicates out of the follower collection, appends the
     * freshly loaded data, and asks the UI to rebuild its lists so invitation
     * buttons reflect the current state.
     */
    internal suspend fun LiveRoomInviteViewModel.loadFollowers() {
        val offset = followers.size
        // The progress flag is set only for the first page; later pages load without it.
        isSearching.set(followers.isEmpty() && offset == 0)
        // Each call asks for the next 20 followers, starting after those already loaded.
        val result = settingsRepository.getFollowers(limit = 20, offset = offset)
        result.handle(
            onSuccess = {
                followers.removeAll(it)
                followers.addAll(it)
                rebuildList()
            }
        )
        result.exceptionOrNull()
        isSearching.set(false)
    }
