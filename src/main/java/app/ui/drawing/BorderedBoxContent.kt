/*
 * Composable body for a constrained box. It draws a remote image whose modifier chains a shimmer
 * section with a remembered border, then draws an overlay when a layout is given. The border
 * modifier is cached in the composer and rebuilt only when the border, color or shape changes. The
 * whole body is skipped when the scope is unchanged and the composer allows skipping.
 */
package app.ui.drawing

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.accessibility.PlaceholderSpec
import app.accessibility.SelectionState
import app.notification3.HistoryItemRenderer
import app.runtime.ResourceRefs
import icons.BorderSpec
import app.ui.compose.BoxContentConfig
import app.ui.compose.ComposableContent
import icons.ShapeSpec
import app.ui.compose.UiComponents
import app.ui.compose3.BoxOverlay

class BorderedBoxContent(
    val border: HistoryItemRenderer,
    val color: Long,
    val shape: Shape,
    val style: SelectionState,
    val layout: ResourceRefs,
    config: BoxContentConfig,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var flags: Int = changed
        // When the caller left the scope's change bits unset, they are filled from the composer: 4
        // if the scope changed, 2 if it did not.
        if (flags and 6 == 0) flags = flags or if (composer.changed(scope)) 4 else 2
        // Masked bits equal to 18 mean no input changed, so the previous output is kept.
        if (flags and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val maxHeight = scope.maxHeight
            val shimmerSection = androidx.compose.foundation.layout.g_2.a.b()

            composer.startReplaceableGroup(-1991739321)
            val invalid = composer.changed(this.border) or composer.changed(this.color) or composer.changed(this.shape)
            var borderSection = composer.rememberedValue()
            // Rebuilds on first composition, when the slot still holds the empty marker, or when
            // any of the three key inputs changed.
            if (invalid || borderSection === Composer.Empty) {
                val resourceRefs = this.border
                val colorArgb = this.color
                var modifier: Modifier = Modifier
                // 16L is the packed value of Color.Unspecified
                if (colorArgb != 16L) when (resourceRefs) {
                    ShapeSpec.None -> {}
                    BorderSpec.Default -> modifier = Modifier.border(2.dp, SolidColor(Color(colorArgb.toULong())), this.shape)
                    else -> throw NoWhenBranchMatchedException()
                }
                composer.updateRememberedValue(modifier)
                borderSection = modifier
            }
            composer.endReplaceableGroup()
            UiComponents.RemoteImage(
                shimmerSection.then(borderSection as Modifier),
                this.style.kind,
                false,
                this.shape,
                PlaceholderSpec(this.style.primary, this.style.secondary),
                composer,
                0,
                4,
            )

            composer.startReplaceableGroup(-1991732911)
            if (this.layout != ComposableContent.Empty) {
                // The overlay is left out for the empty layout, and it receives the scope's change
                // bits so it can skip on its own.
                BoxOverlay.invoke(scope, this.layout, this.color, maxHeight, this.shape, composer, flags and 0xe)
            }
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1991728627)
            composer.endReplaceableGroup()
        }
    }
}
