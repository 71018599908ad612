/*
 * Works like the full racing bet button slot but with a different vector resource and an opacity
 * picked from enabled. invoke marks in its change flags whether the modifier changed and skips
 * when nothing changed and the composer allows skipping. Otherwise it passes the painter, an empty
 * description, the sized modifier and the opacity to c_2.b.
 */
package app.compose.lambda

import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composer
import uivector.VectorPainters as PainterFactory
import app.provider.ComposableSlot
import dimenres.DimenResources as DimensionResources
import unit.UnitValue as Completion
import androidx.compose.ui.Modifier as ModifierChain
import vectorres.VectorResources

public class RacingBetButtonToggle(
    public val enabled: Boolean,
) : ComposableSlot {
    public override fun invoke(
        scope: Any?,
        modifier: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val clickableModifier = modifier as ModifierChain
        val currentComposer = composer as Composer
        val flags = (changed as Number).toInt()
        // With flags 0x30 clear, the composer is asked, and 32 is added for a changed modifier or
        // 16 otherwise.
        val dirty = if ((flags and 0x30) == 0) {
            flags or (if (currentComposer.changed(clickableModifier)) 32 else 16)
        } else {
            flags
        }
        // The masked value must be exactly 0x90 to skip, so bit 0x01 set always forces drawing.
        if ((dirty and 0x91) == 0x90 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val iconSize = w.c(w.p(clickableModifier, DimensionResources.dimension(2131165317, currentComposer)), 1.0f)
            // A disabled button is drawn at 40% opacity and an enabled one fully opaque; enabled
            // is a val, so this is fixed for the instance.
            val alpha: Float = if (enabled) 1.0f else 0.4f
            val id = 2131232435
            val painter = PainterFactory.rememberPainter(VectorResources.vectorResource(id, 6, currentComposer), currentComposer)
            val contentDescription: String = ""
            c_2.b(
                painter,
                contentDescription,
                iconSize,
                null,
                null,
                alpha,
                currentComposer,
                56,
                88,
            )
        }
        return Completion.INSTANCE
    }
}
