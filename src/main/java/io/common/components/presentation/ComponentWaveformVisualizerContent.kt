/*
 * Builds the content lambda for a waveform view inside a BoxWithConstraints. It turns the box's
 * max width into pixels and attaches drag handlers that report to the shared waveformState. It
 * draws the bars through a remembered WaveformDrawer on a full-size Canvas. The same waveformState
 * feeds all four drag callbacks, while the drawer gets only the amplitude and styling inputs.
 */
package io.common.components.presentation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import app.drawing.ShaderLayoutAction
import app.ui.drawing.SeekAction
import app.ui.drawing.SeekListener
import app.ui.drawing.SliderLambda
import app.ui.drawing.WaveformDrawer
import io.common.components.presentation.configuration.WaveformAlignment

internal fun ComponentWaveformVisualizerContent(
    density: Density,
    waveformState: SeekListener,
    strokeWidth: Float,
    amplitudes: List<Float>,
    maxBarHeight: Float,
    minBarHeight: Float,
    barSpacing: Float,
    alignment: WaveformAlignment,
    barColor: Long,
    cornerRadius: Float,
    backgroundColor: Long
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val width = with(density) { maxWidth.toPx() }
    var modPt = Modifier.fillMaxSize()
    modPt = modPt.pointerInput(waveformState) {
        // The gesture block restarts only when waveformState changes, since it is the sole
        // pointerInput key. Drag start and drag get the pixel width, while drag end and cancel get
        // strokeWidth and differ only in their last argument.
        detectDragGestures(
            onDragStart = ShaderLayoutAction(width, waveformState, 1),
            onDragEnd = SeekAction(waveformState, strokeWidth, 0),
            onDragCancel = SeekAction(waveformState, strokeWidth, 1),
            onDrag = SliderLambda(width, waveformState)
        )
    }
    val waveformDrawer = remember(
        amplitudes,
        maxBarHeight,
        minBarHeight,
        barSpacing,
        alignment,
        strokeWidth,
        barColor,
        cornerRadius,
        backgroundColor
    ) {
        // Rebuilt only when one of the nine remembered inputs changes, so recompositions with
        // equal values reuse the same drawer.
        WaveformDrawer(
            amplitudes = amplitudes,
            maxBarHeight = maxBarHeight,
            minBarHeight = minBarHeight,
            barSpacing = barSpacing,
            alignment = alignment,
            strokeWidth = strokeWidth,
            barColor = barColor,
            cornerRadius = cornerRadius,
            backgroundColor = backgroundColor
        )
    }

    // Draw the waveform
    Canvas(modifier = modPt, onDraw = waveformDrawer)
}
