/*
 * Draws one shortcut entry in a list: it unpacks the scope, position, composer and change flags,
 * works out which inputs changed, then either skips the group or draws the GameShortcut at that
 * position with the shared content callback.
 */
package io.garbebex.valtara.ui.home.community.games.v2.components

import N.f_2
import VA.q_2
import androidx.compose.runtime.Composer
import liveroom.game.GameShortcut
import app.ui.support2.AppUiUtils
import kB.k_2
import kB.p_2
import kotlin.jvm.internal.Lambda

class GameShortcutItemContent(
    @JvmField val items: List<Any?>,
    @JvmField val content: k_2
) : Lambda<Any?>(4), p_2 {
    override fun c(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        val scope = p1 as f_2
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // If bits 0x6 of changed are unset, dirty gets 4 when composer.changed(scope) is true, else 2.
        var dirty = if (changed and 6 == 0) {
            (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Same pattern for the position: when bits 0x30 are unset, the flag is set here, 32 if the
        // index changed and 16 if not.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip the item when its inputs are unchanged and the composer allows skipping
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws if the item at this position is not a GameShortcut.
            val item = items[index] as GameShortcut
            composer.startReplaceGroup(-491575567)
            AppUiUtils.GameShortcutItem(
                item,
                content,
                composer,
                0
            )
            composer.endReplaceGroup()
        }
        return q_2.a
    }
}
