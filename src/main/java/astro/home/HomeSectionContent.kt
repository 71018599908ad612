/*
 * Renders either the whole home lazy list or a compact-number section, chosen by kind. With kind
 * 0, content and fragment are cast to AstroHomeState and AstroHomeFragment and passed, together
 * with the padding, to HomeLazyList. With any other kind, content must be a List and fragment an
 * ItemAction, and CompactNumberFormatter.content draws the section.
 */
package astro.home

import actions.ItemAction
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import format.CompactNumberFormatter
import functions.ContentFunction3
import io.garbebex.astro.ui.home.AstroHomeFragment
import io.garbebex.astro.ui.home.AstroHomeScreenKt
import app.ui.layout2.EmptyModifier

/**
 * Because these fields are typed Any, a wrong pairing of kind and arguments fails only at runtime,
 * with a ClassCastException at the casts inside invoke.
 */
class HomeSectionContent(
    private val content: Any,
    private val padding: Float,
    private val fragment: Any,
    private val kind: Int,
) : ContentFunction3 {
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Output is left out only when flags and 17 equal exactly 16 and composer.skipping is
                // true; flags 16 qualifies, 17 does not.
                if (((((flags as Number).toInt() and 17) xor 16) == 0) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The whole screen is delegated here, so this class adds nothing beyond the
                    // skip check for kind 0.
                    AstroHomeScreenKt.HomeLazyList(content as AstroHomeState, padding, fragment as AstroHomeFragment, composer, 0)
                }
            }
            else -> {
                val composer = composerArg as Composer
                if (((((flags as Number).toInt() and 17) xor 16) == 0) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (((content as List<*>).isEmpty())) {
                    // Each call sits in its own replace group with a distinct key, so switching
                    // between the empty and non-empty cases swaps groups instead of sharing slots.
                    composer.startReplaceGroup(-229998071)
                    CompactNumberFormatter.content(
                        w.e(w.d(EmptyModifier.instance, 1.0F), 20f),
                        null, 0L, 0L, 0.0F, 0.0F, 2, 0.0F, padding, null,
                        fragment as ItemAction,
                        composer, 1572870, 0, 702,
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-229598884)
                    // The non-empty path passes the list itself; the modifier, the padding and the
                    // ItemAction cast are the same as in the empty path.
                    CompactNumberFormatter.content(
                        w.e(w.d(EmptyModifier.instance, 1.0F), 20f),
                        content as List<*>, 0L, 0L, 0.0F, 0.0F, 2, 0.0F, padding, null,
                        fragment as ItemAction,
                        composer, 1572870, 0, 700,
                    )
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
