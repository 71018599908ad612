/*
 * Builds the racing configuration. Bet limits and the step are required, hold settings are
 * optional, and each of four game states needs a duration.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingConfiguration
import io.garbebex.games.domain.entity.GameState
import io.garbebex.network.entity.game.ApiGameRacingConfiguration
import io.garbebex.network.exception.InvalidResponseBodyException

object GameRacingConfigurationMapper : Converter<ApiGameRacingConfiguration, GameRacingConfiguration> {

    override fun map(from: ApiGameRacingConfiguration): GameRacingConfiguration {
        return GameRacingConfiguration(
            betStep = from.bets?.step ?: throw InvalidResponseBodyException("betStep is missing"),
            betMax = from.bets?.max ?: throw InvalidResponseBodyException("betMax is missing"),
            betMin = from.bets?.min ?: throw InvalidResponseBodyException("betMin is missing"),
            betHoldScaleFactor = from.bets?.holdScaleFactor ?: -1,
            betHoldStep = from.bets?.holdStep ?: -1,
            durations = mapOf(
                GameState.GAME_IN_PROGRESS to (from.durations?.gameInProgress
                    ?: throw InvalidResponseBodyException("durations?.gameInProgress is missing")),
                GameState.BET to (from.durations?.bet
                    ?: throw InvalidResponseBodyException("durations?.bet is missing")),
                GameState.RESULT to (from.durations?.result
                    ?: throw InvalidResponseBodyException("durations?.result is missing")),
                GameState.START_IN_PROGRESS to (from.durations?.startInProgress
                    ?: throw InvalidResponseBodyException("durations?.startInProgress is missing"))
            )
        )
    }
}
