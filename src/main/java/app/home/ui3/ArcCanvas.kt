/*
 * Draws a circular progress indicator as a DrawScope lambda: the full track circle first, then the
 * progress arc on top, both as 2 dp strokes.
 */
package app.home.ui3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Circular progress: a full track circle and a progress arc starting at the top
internal class ArcCanvas(
    private val trackColor: Color,
    private val progressColor: Color,
    private val progress: Float
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val strokeWidth = 2.dp.toPx()
            drawCircle(color = trackColor, style = Stroke(width = strokeWidth))
            // progress is a fraction of a full turn. 0.25 sweeps 90 degrees clockwise from -90,
            // and 1 closes the ring. The arc uses rounded caps, while the track does not.
            val sweepAngle = 360 * progress
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = false,
                style = Stroke(width = strokeWidth, cap = StrokeCap.Round)
            )
        }
    }
}
