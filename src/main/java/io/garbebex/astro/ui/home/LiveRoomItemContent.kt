/*
 * Renders one live-room row by casting the list entry to RoomShort and passing it, together with
 * the fragment, to RoomHeader. It uses the same dirty-bit skip as the other row renderers.
 */
package io.garbebex.astro.ui.home

import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import io.valtara.domain.entity.room.RoomShort
import roomui.RoomHeader
import androidx.compose.ui.Modifier

class LiveRoomItemContent(
    @JvmField val items: List<Any?>,
    @JvmField val fragment: AstroHomeFragment,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        c: Composer,
        flags: Int,
    ) {
        var dirty = flags
        // Scope adds 4 if changed and 2 if not. Index adds 32 if changed and 16 if not. These are
        // added only when flags did not already carry them.
        if ((flags and 6) == 0) {
            dirty = dirty or if (c.changed(scope)) 4 else 2
        }
        if ((flags and 48) == 0) {
            dirty = dirty or if (c.changed(index)) 32 else 16
        }
        // Nothing to recompose when neither the scope nor the index changed
        if ((dirty and 0x93) == 146 && c.skipping) {
            c.skipToGroupEnd()
            return
        }

        c.startReplaceableGroup(-336298256)
        // Throws ClassCastException if the entry is not a RoomShort. The modifier passed in is
        // built from Modifier and 58f.
        RoomHeader(w.p(Modifier, 58f), items[index] as RoomShort, fragment, c, 6)
        c.endReplaceableGroup()
    }
}
