package io.garbebex.valtara.ui.home.community.games.v2.components

import io.valtara.domain.entity.room.RoomShort

/** Content type of the item at an index. */
class CylaRaItemsIndexed3(
    val items: List<RoomShort>,
) : (Int) -> GamingFeedContentType {
    override fun invoke(index: Int): GamingFeedContentType {
        // The read keeps the bounds check: an out-of-range index throws, although every valid
        // index yields CylaRa.
        items[index]
        return GamingFeedContentType.CylaRa
    }
}
