/*
 * Draws one row of a lazy list from the shared items list, with index choosing how the row is
 * rendered. Compose calls c with the item scope, row position, composer and an integer of changed
 * flags. c decodes these and skips when nothing relevant changed. Otherwise it casts
 * items[position] to the kind's entry type and passes it to a row composable: kind 0 draws a
 * winner-history entry with item animations, kind 1 an astro tip card.
 */
package app.car

import D0.N_2
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.IntOffset
import app.today.AstroTip
import io.garbebex.astro.ui.hub.titleAndSubtitle
import io.garbebex.games.domain.entity.GameRacingWinnerHistory

/**
 * index selects the row kind, and items must hold the matching type at each position: 0
 * GameRacingWinnerHistory, 1 AstroTip; other kinds draw nothing. Any other element throws
 * ClassCastException.
 */
class LazyItemContent(val items: List<Any>, val index: Int) : kB.p_2 {

    override fun c(lazyScope: Any?, index: Any?, composer: Any?, extra: Any?): Any? {
        when (this.index) {
            0 -> {
                val lazyItemScope = lazyScope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val cd = composer as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                // Bits 0x6 carry the scope's change state. When the caller left them unset, the
                // scope is compared and 4 (changed) or 2 (unchanged) is merged in. Bits 0x30 are
                // handled the same way for position, using 32 or 16.
                var dirty = if ((changed and 6) == 0) (if (cd.changed(lazyItemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (cd.changed(position)) 32 else 16)
                }
                // Skips only when the masked flags equal 146 and the composer reports skipping.
                // Equal to 146 means the unchanged markers 2 and 16 and bit 128 are set, and bit 1
                // is clear.
                if ((dirty and 0x93) == 146 && cd.skipping) {
                    cd.skipToGroupEnd()
                } else {
                    val entry = items[position] as GameRacingWinnerHistory
                    val defaultAnimationSpec = E.a_2.g<Float>(0f, 400f, null, 5)
                    val dp2 = IntOffset(1, 1)
                    val exitSpec = E.a_2.g(0f, 400f, dp2, 1)
                    val placementSpec = E.a_2.g<Float>(0f, 400f, null, 5)
                    // The three specs are passed in this order. The second differs from the others
                    // only by its IntOffset argument and a last argument of 1.
                    val animation = LazyLayoutAnimateItemElement(defaultAnimationSpec, exitSpec, placementSpec)

                    // Shifting left by 3 moves the position flags from 0x70 into 0x380 (896), the
                    // slot of the third argument; a dirty value of 32 becomes 256.
                    app.games.ui.GameUiHelpers.WinnerHistoryItem(animation, entry, position, cd, (dirty shl 3) and 896)
                }
            }
            1 -> {
                val lazyItemScope = lazyScope as androidx.compose.foundation.lazy.LazyItemScope
                val position = (index as Number).toInt()
                val cd = composer as androidx.compose.runtime.Composer
                val changed = (extra as Number).toInt()
                // Only the position is compared here; the scope's flag bits are never read.
                val dirty = if ((changed and 0x30) == 0) changed or (if (!cd.changed(position)) 16 else 32) else changed
                if ((dirty and 0x91) == 144 && cd.skipping) {
                    cd.skipToGroupEnd()
                } else {
                    val tip = items[position] as AstroTip
                    // The Int overload of RoundedCornerShape takes a percentage of the shape's
                    // size, not a dp value.
                    val cornerRadius = RoundedCornerShape(12)
                    // Even positions get one color and odd positions the other, so neighbouring
                    // tips alternate.
                    val backgroundColor = if (position % 2 == 0) N_2.c(271303545) else N_2.c(276633303)

                    val cornerShape = androidx.compose.foundation.c_2.e(
                        androidx.compose.foundation.layout.b.o(w0.k_2.a, 16f, 0f, 2),
                        backgroundColor,
                        cornerRadius
                    )
                    titleAndSubtitle(cornerShape, tip.title, tip.description, cd, 0)
                }
            }
            // Kinds 2 (a pager page's image) and the fallback (text entries with bullets between them) were removed:
            // nothing constructs them (HistoryItemKeys builds kind 0, LambdaDispatcher kind 1).
        }
        return Unit
    }
}
