/*
 * Fills a LazyListScope with one row per history entry, using HistoryItemKeys for keys and
 * HistoryItemContent for bodies. Mode 0 shows general history; any other mode shows the player's
 * own history.
 */
package app.racing

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.animation3.AnimationContext

class RacingHistoryColumn(
    val items: List<Any?>,
    val content: AnimationContext,
    val itemKey: (Any?) -> Any?,
    val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val lazy = p1 as LazyListScope
        val count = items.size
        val keyProvider = HistoryItemKeys(items, if (mode == 0) 0 else 3)
        val contentProvider = HistoryItemContent(items, content, itemKey, if (mode == 0) 0 else 1)
        // The key lambda asserts non-null, so a null key throws. Each row starts with mask 0 so
        // the content computes its own change bits.
        lazy.items(count, key = { keyProvider(it)!! }) { index -> contentProvider(this, index, currentComposer, 0) }
        return Unit
    }
}
