/*
 * Renders one row of a lazy list of cached items. It unpacks the four untyped arguments as item
 * scope, index, composer and change flags, and decides whether the row can be skipped. Otherwise
 * it draws a user card for items[index] with no query and the given click handler, inside its own
 * replace group.
 */
package io.search.internal.ui.root

import androidx.compose.runtime.Composer
import cards.UserCards
import model.ItemModel

class SearchCacheItemDefault4(
    private val items: kotlin.collections.List<ItemModel>,
    private val onClick: kotlin.jvm.functions.Function1<ItemModel, kotlin.Unit>
) : kotlin.jvm.functions.Function4<kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Any?, kotlin.Unit> {
    override fun invoke(
        p1: kotlin.Any?,
        p2: kotlin.Any?,
        p3: kotlin.Any?,
        p4: kotlin.Any?
    ): kotlin.Unit {
        val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index: kotlin.Int = (p2 as kotlin.Number).toInt()
        val composer = p3 as Composer
        val changed: kotlin.Int = (p4 as kotlin.Number).toInt()
        // Recompute the dirty flags for the scope and index arguments
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // A skip needs the masked flags to equal 146: bits 2, 16 and 128 set and bit 1 clear. With
        // changed = 0 and neither argument changed, dirty is 18, so the card is drawn.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index]
            composer.startReplaceGroup(1742975170)
            UserCards.userCard(item, null, onClick, composer, 0, 2)
            composer.endReplaceGroup()
        }
        return kotlin.Unit
    }
}
