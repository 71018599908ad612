/*
 * Handles player events from the Sud engine by updating seats and forwarding player details to the
 * session manager. A player change reassigns seats and, once everyone is ready, lets the local
 * captain send the start command. The manager's matchFound flag makes sure that command is sent
 * only once.
 */
package io.garbebex.valtara.component.live.game.impl

import app.game.GamePlayerColorsResolved
import app.game.UserIdentified
import io.garbebex.valtara.component.live.game.impl.sud.SudEvent
import io.garbebex.valtara.domain.entity.game.GameMemberSceneData
import kotlinx.coroutines.flow.FlowCollector

class SudEventHandler(
    private val sessionManager: GameSessionManagerImpl,
) : FlowCollector<SudEvent> {

    override suspend fun emit(value: SudEvent): Unit = with(sessionManager) {
        when (value) {
            is SudEvent.PlayersChanged -> {
                assignSeats(value.players)
                if (allPlayersReady(value.players, false)) {
                    // The captain is whoever's entry matches the current user id; if no entry
                    // matches, the result is false.
                    val isCaptain = value.players
                        .find { it.userId == profileRepository.getUserId() }
                        ?.isCaptain == true
                    // Only the captain sends the start command, and only once
                    if (isCaptain && matchFound.not()) {
                        // The flag is set before the launch, so a PlayersChanged that arrives
                        // while the command is running does not send it again.
                        matchFound = true
                        launchCoroutine {
                            sendStartCommand()
                        }
                    }
                }
            }
            is SudEvent.PlayerClick -> {
                emitEvent(UserIdentified(value.uid))
            }
            is SudEvent.PlayerColorResolved -> {
                // Each engine player becomes scene data holding its user id, seat index and
                // colour.
                emitEvent(GamePlayerColorsResolved(value.players.mapTo(ArrayList()) { GameMemberSceneData(it.userId, it.seatIndex, it.color) }))
            }
            is SudEvent.PlayerPositionResolved -> {
                // Position updates reuse the seat assignment from PlayersChanged but never start
                // the game.
                assignSeats(value.players)
            }
        }
    }
}
