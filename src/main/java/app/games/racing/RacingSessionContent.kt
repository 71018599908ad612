/*
 * Composes one racing session as a full-width box of fixed height. The box holds the race result
 * and the list of car bets, and both are drawn only once a concrete size is supplied. CarBetsList
 * gets the width converted to pixels through the stored density, and it is active exactly when
 * inactive is false.
 */
package app.games.racing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import app.ui.util.UiHelpers
import io.garbebex.games.domain.entity.GameRacingSession
import io.garbebex.games.ui.racing.game.ingame.item.CarBetsList
import androidx.compose.ui.Modifier

class RacingSessionContent(
    val session: GameRacingSession,
    val inactive: Boolean,
    val position: Int,
    val density: Density,
    val items: ArrayList<ReactionEvent>,
) {
    @Composable
    fun Content(size: DpSize) {
        Box(modifier = Modifier.fillMaxWidth().height(UiHelpers.dimenResource(2131165225))) {
            // Nothing is drawn until the available size is known
            if (size != DpSize.Unspecified) {
                showRaceResult(
                    result = session.result,
                    sessionId = session.sessionId,
                    size = size
                )
                CarBetsList(
                    carsBet = session.carBets,
                    active = inactive.not(),
                    position = position,
                    width = with(density) { size.toSize() }.width,
                    items = items,
                )
            }
        }
    }
}
