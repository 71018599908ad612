package lobby

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * The measure policy of UiHelpers.LobbyCardContainer: the card takes the full width it is offered and a height of
 * [fraction] of that width (kept within the height constraints); its content fills the card. GUESS: the container
 * passes 0.5, a card half as tall as it is wide.
 */
class LobbyCardMeasurePolicy(private val fraction: Float) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val height = (width * fraction).roundToInt().coerceIn(constraints.minHeight, constraints.maxHeight)
        val placeables = measurables.map { it.measure(Constraints.fixed(width, height)) }
        return layout(width, height) {
            placeables.forEach { it.place(0, 0) }
        }
    }
}
