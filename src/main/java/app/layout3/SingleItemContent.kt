/*
 * Draws a placeholder row for a lazy list item: a shimmer for kind 0 and a progress placeholder
 * for any other kind.
 */
package app.layout3

import androidx.compose.runtime.Composer
import app.functions.ContentFunction4
import app.lazylayout.ItemScope
import app.ui.support2.UiHelpers

/**
 * Placeholder item content; [kind] selects which placeholder is drawn.
 */
class SingleItemContent(
    val kind: Int,
) : ContentFunction4<ItemScope, Composer, Int, Unit> {

    companion object {
        @JvmField
        val ROW_PLAIN = SingleItemContent(0)

        @JvmField
        val ROW_ACCENT = SingleItemContent(1)
    }

    override fun invoke(
        scope: ItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when bit 0x10 is set and 0x1 is clear, as with changed 0x10. The scope is
        // never compared, and changed 0 or 0x11 always draws.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                // Passes 0 as flags, whereas KoinDefinition kinds 4 and 5 pass
                // ChangedFlags.update(1).
                0 -> UiHelpers.ShimmerPlaceholder(0, composer)
                else -> UiHelpers.ProgressPlaceholder(0, composer)
            }
        }
    }
}
