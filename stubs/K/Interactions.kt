// Compose foundation's interaction types under the short names a shrinker gave them (package K), as the callers use
// them: c = MutableInteractionSource.tryEmit, m_2 = PressInteraction.Press (also made from a packed press position,
// m_2(offset)). Each is the served class.
package K

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

typealias m_2 = PressInteraction.Press

/** MutableInteractionSource.tryEmit. */
fun MutableInteractionSource.c(interaction: Interaction): Boolean = tryEmit(interaction)

/** A press at the packed position (x in the high 32 bits, y in the low, as Offset packs it). */
fun m_2(packedOffset: Long): PressInteraction.Press = PressInteraction.Press(
    Offset(Float.fromBits((packedOffset ushr 32).toInt()), Float.fromBits(packedOffset.toInt()))
)
