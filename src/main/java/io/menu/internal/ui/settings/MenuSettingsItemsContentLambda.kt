/*
 * Draws one row of a lazy list: it looks up items[index] and passes it with the content callback
 * to CommonUtils.EmptyResultItem.
 */
package io.menu.internal.ui.settings

import androidx.compose.runtime.Composer
import io.common.resources.TextProvider
import io.menu.internal.domain.entity.astro.MenuSettings
import itemscope.ItemScope
import app.shared.CommonUtils

class MenuSettingsItemsContentLambda(
    val items: List<MenuSettings>,
    val content: (MenuSettings) -> Unit)
    : Function4<ItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: ItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 48) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Scope and index each add 4 if the composer reports a change and 2 if not; the row is
        // skipped only when neither changed and skipping is allowed, otherwise an index outside
        // items throws.
        if ((dirty and 147) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val menuItem = items[index]
            composer.startReplaceGroup(964728909)
            TextProvider.Companion
            CommonUtils.EmptyResultItem(null, menuItem, content, composer, 0)
            composer.endReplaceGroup()
        }
    }
}
