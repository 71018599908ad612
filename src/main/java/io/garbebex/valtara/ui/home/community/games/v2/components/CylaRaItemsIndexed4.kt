/*
 * Draws one row of a room list as an indexed item lambda. It combines the caller's change bits
 * with the composer's own checks on scope and index, and skips when nothing changed. Otherwise it
 * draws CylaRaCard for rooms[index] inside a replace group.
 */
package io.garbebex.valtara.ui.home.community.games.v2.components

import androidx.compose.runtime.Composer
import cylara.CylaRaCard
import grid.ItemScope
import io.valtara.domain.entity.room.RoomShort

/** Draws the audio room card of the item at an index. */
class CylaRaItemsIndexed4(
    val rooms: List<RoomShort>,
    val items: List<*>,
    val itemContent: (RoomShort) -> Unit,
) : (ItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Each input is checked with the composer only when the caller left its bits unset, so
        // inputs the caller already reported are not checked again.
        if ((dirty and 6) == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }
        if ((dirty and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skips the card when its inputs are unchanged and the composer allows skipping
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val room = rooms[index]
            composer.startReplaceGroup(-1237187995)
            // Both flags are false at the ends: with three items, index 0 passes false and true,
            // and index 2 passes true and false.
            CylaRaCard.render(
                null,
                null,
                room,
                index != 0,
                index != items.lastIndex,
                itemContent,
                composer,
                0,
            )
            composer.endReplaceGroup()
        }
    }
}
