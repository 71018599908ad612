/*
 * Draws a bar waveform in two passes: every bar in the base color, then the played bars again in
 * the played color on top. The bar at the progress boundary is cut to a partial width. Bar width,
 * maximum height and horizontal offset are derived from the draw area once, and both passes share
 * them.
 */
package app.ui.drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import io.common.components.presentation.configuration.WaveformAlignment

class WaveformDrawer(
    val amplitudes: List<Float>,
    val barWidth: Float,
    val maxBarHeight: Float,
    val spacing: Float,
    val alignment: WaveformAlignment,
    val progress: Float,
    val playedColor: Long,
    val cornerRadius: Float,
    val color: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width
        val height = scope.size.height
        val count = this.amplitudes.size
        val bar = this.barWidth
        // A NaN bar width shares the available width between all bars
        val barWidth2 = if (java.lang.Float.isNaN(bar)) (width - (count - 1) * this.spacing) / count else with(scope) { bar.dp.toPx() }
        val maxHeight = this.maxBarHeight
        // A NaN maximum uses three quarters of the height. A given maximum is converted from dp
        // and capped at the draw height.
        val maxHeight2 = if (java.lang.Float.isNaN(maxHeight)) height * 0.75f else if (with(scope) { maxHeight.dp.toPx() } > height) height else with(scope) { maxHeight.dp.toPx() }
        // For example, a width of 100, five bars, spacing 5 and a NaN bar width give 16px bars, a
        // 21px step and a 100px total width.
        val step = barWidth2 + this.spacing
        val totalWidth = count * step - this.spacing
        // Ordinal 0 aligns the bars to the start, 1 centres them and 2 aligns them to the end. The
        // offset is negative when the bars are wider than the area.
        val animateWaveform = when (this.alignment.ordinal) {
            0 -> 0.0f
            1 -> (width - totalWidth) / 2
            2 -> width - totalWidth
            else -> throw NoWhenBranchMatchedException()
        }
        val maxAmp = this.amplitudes.maxOrNull() ?: 1.0f
        // Amplitudes are scaled by the largest one and clamped, so negative values draw at zero
        // height. An empty list draws nothing.
        val normalized = this.amplitudes.map { (it / maxAmp).coerceIn(0.0f, 1.0f) }

        val playedCol = this.progress * count
        val playedBars = playedCol.toInt()
        // For example, progress 0.45 over 10 bars gives 4.5: bars 0 to 3 are fully played and bar
        // 4 is played at half width. Progress 1 marks every bar as full.
        val partialBar = playedCol - playedBars

        for (i in normalized.indices) {
            val amp = normalized[i]
            val h = amp * maxHeight2
            // Each bar is centred vertically in the draw area.
            val topLeft = Offset(i * step + animateWaveform, (height - h) / 2)

            val size = Size(barWidth2, h)

            val radius = with(scope) { this@WaveformDrawer.cornerRadius.dp.toPx() }
            val cornerRadius = CornerRadius(radius, with(scope) { this@WaveformDrawer.cornerRadius.dp.toPx() })

            scope.drawRoundRect(
                color = Color(this.color.toULong()),
                topLeft = topLeft,
                size = size,
                cornerRadius = cornerRadius,
            )
        }

        for (i in normalized.indices) {
            if (i > playedBars) continue
            val amp = normalized[i]
            val h = amp * maxHeight2
            val w = if (i == playedBars) barWidth2 * partialBar else barWidth2
            val topLeft = Offset(i * step + animateWaveform, (height - h) / 2)

            val size = Size(w, h)

            val cornerRadius = CornerRadius(
                with(scope) { this@WaveformDrawer.cornerRadius.dp.toPx() },
                with(scope) { this@WaveformDrawer.cornerRadius.dp.toPx() },
            )

            scope.drawRoundRect(
                color = Color(this.playedColor.toULong()),
                topLeft = topLeft,
                size = size,
                cornerRadius = cornerRadius,
            )
        }
    }
}
