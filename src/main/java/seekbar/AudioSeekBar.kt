package seekbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.drawing.WaveformDrawer
import io.common.components.presentation.configuration.WaveformAlignment
import seek.AudioSeekListener

/**
 * A voice message's waveform (the amplitudes in its view model's state), played up to [progress]
 * (0..1), as the chat input's WaveformProgressBar draws a recording. [mode] is the bars' place in
 * the width: 0 start, 1 centre, 2 end. A tap seeks there; a drag reports its start, moves and end.
 */
@Composable
fun AudioSeekBar(
    modifier: Modifier,
    mode: Int,
    progress: Float,
    listener: AudioSeekListener,
) {
    val state by listener.viewModel.state.collectAsState()
    val baseColor = MaterialTheme.colorScheme.outline.value.toLong()
    val playedColor = MaterialTheme.colorScheme.primary.value.toLong()
    var dragged = 0f
    Canvas(
        modifier = modifier
            .pointerInput(listener) {
                detectTapGestures {
                    val position = (it.x / size.width).coerceIn(0f, 1f)
                    listener.onPreview(position)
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
            amplitudes = state.wave,
            barWidth = 2f,
            maxBarHeight = Float.NaN,
            spacing = 2f,
            alignment = WaveformAlignment.entries[mode.coerceIn(0, 2)],
            progress = progress,
            playedColor = baseColor,
            cornerRadius = 1f,
            color = playedColor,
        ).invoke(this)
    }
}
