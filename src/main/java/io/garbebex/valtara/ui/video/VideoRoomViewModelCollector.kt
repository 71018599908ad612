/*
 * Turns flow emissions into view model state: kind 0 takes game events and any other kind takes
 * Timed values. Both store the value in live data and may launch updateGameControls in
 * viewModelScope.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import androidx.lifecycle.viewModelScope
import app.timing.GameEnded
import app.timing.GameEvent
import app.timing.Timed
import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class VideoRoomViewModelCollector(
    private val viewModel: VideoRoomViewModel,
    private val kind: Int
) : FlowCollector<Object?> {
    override suspend fun emit(value: Object?) {
        when (kind) {
            0 -> {
                val gameEvent = value as GameEvent
                viewModel.gameEventLiveData.value = gameEvent
                val gameTime = viewModel.timedLiveData.value
                // Controls are refreshed for an event only after a Timed value has arrived; until
                // then only the event is stored.
                if (gameTime != null) {
                    viewModel.viewModelScope.launch { viewModel.updateGameControls() }
                }
                if (gameEvent is GameEnded) {
                    // A finished game shows a long toast whose text depends on whether the
                    // leaderboard has any entries.
                    val winners = (if (gameEvent.leaderboard.isNotEmpty()) {
                        viewModel.getApplication().getString(R.string.text_game_ended_leaderboard)
                    } else viewModel.getApplication().getString(R.string.text_game_ended_no_winner))!!
                    Toast.makeText(viewModel.getApplication(), winners, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val timed = value as Timed
                viewModel.timedLiveData.value = timed
                // Unlike events, each Timed value triggers a controls update.
                viewModel.viewModelScope.launch { viewModel.updateGameControls() }
            }
        }
    }

}
