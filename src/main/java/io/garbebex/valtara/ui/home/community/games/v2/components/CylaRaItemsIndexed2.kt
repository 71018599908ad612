package io.garbebex.valtara.ui.home.community.games.v2.components

import grid.ItemSpan
import grid.ItemSpanScope
import io.valtara.domain.entity.room.RoomShort

/** Computes the span of the item at an index. */
class CylaRaItemsIndexed2(
    val itemContent: (ItemSpanScope, Int, RoomShort) -> ItemSpan,
    val items: List<RoomShort>,
) : (ItemSpanScope, Int) -> ItemSpan {
    /**
     * The index must lie within items; otherwise items[index] throws before itemContent gets the
     * scope.
     */
    override fun invoke(scope: ItemSpanScope, index: Int): ItemSpan = itemContent(scope, index, items[index])
}
