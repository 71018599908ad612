package io.garbebex.valtara.ui.home.community.games.v2.components

import io.valtara.domain.entity.room.RoomShort

/**
 * Computes the value for an item index from the index and the item at it.
 */
class CylaRaItemsIndexed1(
    val itemContent: (Int, RoomShort) -> Any,
    val items: List<RoomShort>,
) : (Int) -> Any {
    /**
     * The index must lie within items; an out-of-range index throws before itemContent runs.
     */
    override fun invoke(index: Int): Any = itemContent(index, items[index])
}
