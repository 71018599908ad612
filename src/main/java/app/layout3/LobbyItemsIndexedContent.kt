/*
 * Gives every room item in the grid a span of 2, whatever its index or room.
 */
package app.layout3

import app.functions.ContentFunction4
import app.lazylayout.ItemSpan
import app.lazylayout.SpanScope
import app.spans.GridSpans
import io.valtara.domain.entity.room.RoomShort

/**
 * Grid span for indexed room items.
 */
class LobbyItemsIndexedContent : ContentFunction4<SpanScope, Int, RoomShort, ItemSpan> {
    /**
     * All three arguments are unused, and the result matches the span from KoinDefinition kind 3.
     */
    override fun invoke(
        scope: SpanScope,
        index: Int,
        room: RoomShort,
    ): ItemSpan {
        val span = GridSpans.spanOf(2)
        return ItemSpan(span)
    }
}
