/*
 * Content lambda for a shimmer scope that renders a tag chip, adding an icon slot only when a
 * placeholder is set. The slot lambda is built inside a replaceable group and reuses the chip's
 * modifier and theme.
 */
package app.ui.drawing

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import app.accessibility.PlaceholderSpec
import app.ui.compose.OverlayTheme
import app.ui.compose.ShimmerScope
import app.ui.compose.UiComponents
import app.ui.compose3.ComposeSectionLambda

class ShimmerOverlayContent(
    val modifier: Modifier,
    val painter: coil3.compose.a_2,
    val loading: Boolean,
    val enabled: Boolean,
    val placeholder: PlaceholderSpec?,
    val theme: OverlayTheme,
) : (ShimmerScope, Composer, Int) -> Unit {
    override fun invoke(scope: ShimmerScope, composer: Composer, changed: Int) {
        // Bits equal to 16 after masking mean nothing changed, so a skipping composer reuses the
        // last output.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-429274778)
            // A null placeholder leaves the chip without an icon slot.
            val iconPainter: ComposableLambda? = if (this.placeholder == null) {
                null
            } else {
                composableLambda(composer, 631847180, true, ComposeSectionLambda(this.modifier, this.theme, this.placeholder, 1))
            }
            composer.endReplaceableGroup()
            UiComponents.TagChip(this.modifier, this.painter, this.loading, this.enabled, null, iconPainter, composer, 0)
        }
    }
}
