package waveform

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.drawing.SeekListener
import app.ui.drawing.WaveformDrawer
import io.common.components.presentation.configuration.WaveformAlignment
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewModel

/**
 * The recorded message's waveform (its amplitudes from the view model's media info), played up to
 * [progress] (0..1). A tap seeks there; a drag previews the position and seeks where it ends.
 * [barAlignment] is the bars' place in the width: 0 start, 1 centre, 2 end.
 */
@Composable
fun WaveformProgressBar(
    modifier: Modifier,
    barAlignment: Int,
    progress: Float,
    viewModel: ChatInputViewModel,
) {
    val state by viewModel.uiState.collectAsState()
    WaveformSeekBar(modifier, state.mediaInfo.wave, barAlignment, progress, viewModel, previewOnTap = false)
}

/**
 * A waveform ([wave]) played up to [progress] (0..1) that reports to [listener]: a drag previews its
 * start, reports each move and seeks where it ends; a tap seeks there, previewing it first when
 * [previewOnTap] (for a listener whose seek only ends a preview). [alignment]: 0 start, 1 centre, 2 end.
 */
@Composable
internal fun WaveformSeekBar(
    modifier: Modifier,
    wave: List<Float>,
    alignment: Int,
    progress: Float,
    listener: SeekListener,
    previewOnTap: Boolean,
) {
    // WaveformDrawer paints every bar in its playedColor first, then the played part in its color.
    val baseColor = MaterialTheme.colorScheme.outline.value.toLong()
    val playedColor = MaterialTheme.colorScheme.primary.value.toLong()
    var dragged = 0f
    Canvas(
        modifier = modifier
            .pointerInput(listener) {
                detectTapGestures {
                    val position = (it.x / size.width).coerceIn(0f, 1f)
                    if (previewOnTap) listener.onPreview(position)
                    listener.onSeek(position)
                }
            }
            .pointerInput(listener) {
                detectHorizontalDragGestures(
                    onDragStart = {
                        dragged = (it.x / size.width).coerceIn(0f, 1f)
                        listener.onPreview(dragged)
                    },
                    onDragEnd = { listener.onSeek(dragged) },
                    onHorizontalDrag = { change, _ ->
                        dragged = (change.position.x / size.width).coerceIn(0f, 1f)
                        listener.onProgress(dragged)
                    },
                )
            },
    ) {
        WaveformDrawer(
            amplitudes = wave,
            barWidth = 2f,
            maxBarHeight = Float.NaN,
            spacing = 2f,
            alignment = WaveformAlignment.entries[alignment.coerceIn(0, 2)],
            progress = progress,
            playedColor = baseColor,
            cornerRadius = 1f,
            color = playedColor,
        ).invoke(this)
    }
}
