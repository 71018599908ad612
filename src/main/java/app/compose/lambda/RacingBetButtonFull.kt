/*
 * Renders one fixed vector resource through c_2.b as a Compose slot, at opacity 1.0 with an empty
 * description string, after passing the modifier and a dimension resource through the w helpers.
 * invoke takes Compose's arguments untyped and records in the change flags whether the modifier
 * changed. It skips the body when the flags show no change and the composer allows skipping.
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

public object RacingBetButtonFull : ComposableSlot {
    public override fun invoke(
        scope: Any?,
        modifier: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val clickableModifier = modifier as ModifierChain
        val currentComposer = composer as Composer
        val flags = (changed as Number).toInt()
        // Bits 0x30 clear means the caller gave no change state for the modifier, so the composer
        // is asked: 32 if it changed, else 16. For example, flags 0 with an unchanged modifier
        // gives 16.
        val dirty = if ((flags and 0x30) == 0) {
            flags or (if (currentComposer.changed(clickableModifier)) 32 else 16)
        } else {
            flags
        }
        // Skips only when bits 0x10 and 0x80 are set and bit 0x01 is clear: dirty 0x90 skips,
        // while 0xA0 masks to 0x80 and draws.
        if ((dirty and 0x91) == 0x90 && currentComposer.skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            val iconSize = w.c(w.p(clickableModifier, DimensionResources.dimension(2131165317, currentComposer)), 1.0f)
            val id = 2131232432
            val painter = PainterFactory.rememberPainter(VectorResources.vectorResource(id, 6, currentComposer), currentComposer)
            c_2.b(
                painter,
                "",
                iconSize,
                null,
                null,
                0.0f,
                currentComposer,
                56,
                120,
            )
        }
        return Completion.INSTANCE
    }
}
