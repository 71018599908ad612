/*
 * Draws one bullet point as the item content of a lazy list, given scope, index, composer and
 * change flags. It first works out whether scope and index changed. It skips the group when
 * nothing changed and the composer is skipping; otherwise it draws InfoBlock for items[index]
 * inside a replace group.
 */
package io.garbebex.diamonds.ui.promo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import promo.BulletPoint

internal class PromoItemsContent(private val items: List<BulletPoint>) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // When the caller left the scope bits (0x6) unset, the composer is asked and 0x4 marks
        // changed, 0x2 unchanged; the index bits (0x30) get 0x20 or 0x10 the same way.
        if (changedFlags and 0x6 == 0) changed = changed or (if (composer.changed(scope)) 0x4 else 0x2)
        if (changedFlags and 0x30 == 0) changed = changed or (if (composer.changed(index)) 0x20 else 0x10)
        if (changed and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // index must lie within items, or this access throws.
        val item = items[index]
        composer.startReplaceGroup(-670618987)
        InfoBlock(item, composer, 0)
        composer.endReplaceGroup()
    }
}
