/*
 * Draws one voice-message row in Compose: a play/pause button beside a seek bar, both driven by
 * the view model's state flow and its waveformKey. The state is collected with lifecycle
 * awareness, so new values reach the row only while its host is at least started. A button tap
 * goes to switchAudioRecordState, and the seek bar gets a listener built around the same view
 * model.
 */
package io.garbebex.valtara.ui.view.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.h_2
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.garbebex.valtara.R
import audio.playback.PlaybackState
import seek.AudioSeekListener
import seekbar.AudioSeekBar
import theme.appColors

@Composable
fun AudioChatViewModel.AudioChatContent(modifier: Modifier = Modifier) {
    val viewModel = this@AudioChatContent

    Box(modifier = modifier) {
        val viewState by state.collectAsStateWithLifecycle()
        // waveformKey is a plain var, not Compose state, so a new key shows only when a flow
        // emission triggers the next recomposition.
        val key = viewModel.waveformKey ?: ""
        val progress = viewState.audio.progressOf(key)
        // -1 means there is no progress for this audio
        val audioProgress = if (progress == -1f) null else progress
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AudioIcon(state = viewState.audio, viewModel = viewModel)
            Column(modifier = modifier) {
                AudioSeekBar(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    mode = 2,
                    progress = audioProgress ?: 0f,
                    listener = AudioSeekListener(viewModel)
                )
            }
        }
    }
}

/**
 * Shows pause only when the player's current audio id is this row's key and it is playing. Another
 * message playing, or this one paused or stopped, shows play. Every tap calls
 * switchAudioRecordState, which picks pause, resume or a fresh start from the same state.
 */
@Composable
fun AudioIcon(
    state: PlaybackState,
    viewModel: AudioChatViewModel
) {
    val key = viewModel.waveformKey ?: ""
    val isPlaying = state.isPlaying
    Icon(
        painter = painterResource(id = if (state.id == key && isPlaying) {
            R.drawable.ic_baseline_pause_24
        } else {
            R.drawable.ic_baseline_play_arrow_24
        }),
        contentDescription = null,
        modifier = Modifier
            .background(h_2.a.current.appColors().icon.background, CircleShape)
            .padding(8.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false, color = Color.LightGray),
                onClick = viewModel::switchAudioRecordState
            ),
        tint = Color.White
    )
}
