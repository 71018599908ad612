/*
 * Renders a section row in a lazy list. It passes the header state and the showHeader flag to
 * UiHelpers.SettingsRow along with an item-animation modifier, unless Compose flags allow the row
 * to be skipped.
 */
package app.layout3

import androidx.compose.runtime.Composer
import app.functions.ContentFunction4
import app.lazylayout.ItemScope
import app.notifications.createAnimateItemElement
import app.ui.compose2.StateSetter
import app.ui.support2.UiHelpers

class GameSectionItem(
    val header: StateSetter?,
    val showHeader: Boolean,
) : ContentFunction4<ItemScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ItemScope,
        composer: Composer,
        changed: Int,
    ) {
        var created = changed

        // The scope is compared only when the caller's flags leave its state unknown: 0x4 marks it
        // changed and 0x2 marks it unchanged.
        if ((changed and 0x6) == 0) {
            created = created or if (composer.changed(scope)) 0x4 else 0x2
        }
        // For example, changed 0x10 with an unchanged scope gives 0x12, so the row is skipped when
        // the composer is skipping. A changed scope gives 0x14, and the row is redrawn.
        if ((created and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            UiHelpers.SettingsRow(
                scope.createAnimateItemElement(),
                header,
                showHeader,
                composer,
                0,
            )
        }
    }
}
