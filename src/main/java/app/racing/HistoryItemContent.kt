/*
 * Renders one row of a lazy history list in Compose. The invoke callback receives the item scope,
 * index, composer and change mask. It either draws the entry at that index through
 * HistoryItemRenderer or skips the group. Mode 0 expects GameRacingHistory entries, and any other
 * mode expects GameRacingMyHistory entries.
 */
package app.racing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.animation3.AnimationContext
import io.garbebex.games.domain.entity.GameRacingHistory
import io.garbebex.games.domain.entity.GameRacingMyHistory
import render.HistoryItemRenderer

class HistoryItemContent(
    val items: List<Any?>,
    val content: AnimationContext,
    val itemKey: (Any?) -> Any?,
    val mode: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val lazy = p1 as LazyItemScope
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        var mask = (p4 as Number).toInt()
        // Records whether the index changed so an unchanged item can be skipped
        if (mask and 0x30 == 0) {
            mask = mask or if (composer.changed(index)) 32 else 16
        }
        // Rendering is skipped only when bits 0x80 and 0x10 are set, bit 0x01 is clear and the
        // composer is skipping.
        if (mask and 0x91 != 0x90 || !composer.skipping) {
            val item = items[index]
            val modifier = content
            when (mode) {
                // Mode 0 forwards the mask bits 0x70 unchanged. Other modes shift the mask left by
                // three and keep bits 0x380.
                0 -> HistoryItemRenderer.historyItem(item as GameRacingHistory, index, modifier, itemKey, composer, mask and 0x70)
                else -> HistoryItemRenderer.myHistoryItem(item as GameRacingMyHistory, modifier, index, itemKey, composer, (mask shl 3) and 0x380)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
