package io.garbebex.valtara.ui.home.live.category

/**
 * Consumes the feed provider flow and maps each feed item to either a single-item
 * row or a circular room page in [_rooms].
 */
internal suspend fun LiveCategoryViewModel.subscribeProviders() {
    feedProvider.itemsFlow.collect { feedItems ->
        val rooms = feedItems.map { feedItem ->
            if (feedItem.collaborationRooms != null) {
                CircularRoomPage(
                    rooms = feedItem.collaborationRooms,
                    derivedFeature = feedItem.derivedFeature
                )
            } else {
                SingleItemRow(
                    room = feedItem.onlyRoom,
                    derivedFeature = feedItem.derivedFeature
                )
            }
        }
        // Replaces the whole list on every emission.
        _rooms.update { rooms }
    }
}
