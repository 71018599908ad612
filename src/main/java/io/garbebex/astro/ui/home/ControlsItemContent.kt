/*
 * Renders one entry of the controls lazy list by casting it to a home event and choosing a dialog
 * composable by its subtype. The dirty checks let an unchanged row skip recomposition.
 */
package io.garbebex.astro.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import astro.home.CallEvent
import astro.home.HomeEvent as ControlItem
import astro.home.PromoState

class ControlsItemContent(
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
        // Bits are added only when the caller left that argument's slot empty. Scope adds 4 if
        // changed and 2 if not. Index adds 32 if changed and 16 if not.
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
        // Throws ClassCastException if the entry is not a home event.
        val status = items[index] as ControlItem
        c.startReplaceableGroup(1710512353)
        // Each branch opens its own replaceable group inside the outer one, so the composer can
        // tell the two dialog kinds apart across recompositions.
        when (status) {
            is CallEvent -> {
                c.startReplaceableGroup(332274737)
                CallInfoDialog(status, fragment, c, 0)
                c.endReplaceableGroup()
            }
            is PromoState -> {
                c.startReplaceableGroup(332277618)
                ErrorDialog(status, fragment, c, 0)
                c.endReplaceableGroup()
            }
            else -> {
                // An event that is neither CallEvent nor PromoState throws. The empty group is
                // closed first so the group nesting stays balanced.
                c.startReplaceableGroup(332272482)
                c.endReplaceableGroup()
                throw NoWhenBranchMatchedException()
            }

        }
        c.endReplaceableGroup()
    }
}
