package seekbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import seek.AudioSeekListener
import waveform.WaveformSeekBar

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
    // The listener's seek ends a preview, so a tap previews its position first.
    WaveformSeekBar(modifier, state.wave, mode, progress, listener, previewOnTap = true)
}
