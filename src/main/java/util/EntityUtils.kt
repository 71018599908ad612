package util

import android.os.Bundle
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.games.racing.RacingSessionState
import app.ui.compose.UiComponents
import io.garbebex.games.domain.entity.GameState
import io.garbebex.games.ui.racing.game.ingame.BrivaNoInViewModel
import io.garbebex.games.ui.racing.game.ingame.item.CarBetsList
import io.garbebex.games.ui.racing.game.result.FinalWinnersByBinAmount

/**
 * Helpers of the entity and navigation classes, and the racing game's in-game scene.
 */
object EntityUtils {

    /** A bundle holding the given key-value pairs. */
    @JvmStatic
    fun g(vararg pairs: Pair<String, *>): Bundle = bundleOf(*pairs)

    /**
     * The race in progress (the in-game page): its road, and its cars, each in its lane along the road as the race's
     * result times them (driving while the race runs, at their finish once it has its result), then every car with
     * the user's bets on it. Nothing is drawn until the session is running and has its result.
     */
    @Composable
    @JvmStatic
    fun renderGame(modifier: Modifier, viewModel: BrivaNoInViewModel) {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val session = (state as? RacingSessionState)?.session ?: return
        val renderData = session.result?.renderData?.takeIf { it.isNotEmpty() } ?: return
        val running = session.state == GameState.GAME_IN_PROGRESS
        // Milliseconds into the race: its start while it runs, else the last car's finish.
        val position = if (running) 0 else renderData.maxOf { data -> data.timeline.sumOf { it.duration } }
        val roadLength = session.road.fragments.sumOf { it.length.toDouble() }.toFloat()
        val density = LocalDensity.current.density
        Column(modifier.fillMaxWidth()) {
            BoxWithConstraints(Modifier.fillMaxWidth().height((48 * session.carBets.size).dp)) {
                // The race's road under the lanes, each stretch as long as its share of the road.
                val width = maxWidth
                val height = maxHeight
                Row(Modifier.fillMaxSize()) {
                    session.road.fragments.forEach { stretch ->
                        val share = stretch.length / roadLength
                        UiComponents.RoadTypeCard(Modifier.weight(share), session.sessionId, width * share, height, stretch.roadType)
                    }
                }
                // The road's length spans the lanes' width (the cars' moves turn a dp distance into pixels once more).
                CarBetsList(session.carBets, running, position, maxWidth.value / roadLength / density, renderData)
            }
            FinalWinnersByBinAmount(session.carBets, session.myBets)
        }
    }
}
