/*
 * Converts an API racing session into the strict GameRacingSession entity, in which almost every
 * field must be present. Road, car bets, result and winners go through injected instances. Game
 * name, state, bets and configuration go through functions referenced by class name. A null
 * required field throws InvalidResponseBodyException. It reads the same API type as
 * GameRacingSessionAttributesMapper, which keeps nulls instead of rejecting them.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingSession
import io.garbebex.network.entity.game.ApiGameRacingSession
import io.garbebex.network.exception.InvalidResponseBodyException

class GameRacingSessionMapper constructor(
    gameStateMapper: GameStateMapper,
    private val roadMapper: RoadMapper,
    private val carBetMapper: CarBetMapper,
    gameRacingBetMapper: GameRacingBetMapper,
    private val resultMapper: GameRacingResultMapper,
    gameRacingConfigurationMapper: GameRacingConfigurationMapper,
    gameNameMapper: GameNameMapper,
    private val winnerMapper: GameRacingWinnerMapper
) : Converter<ApiGameRacingSession, GameRacingSession> {

    override fun map(fromObj: ApiGameRacingSession): GameRacingSession {
        // Only result may stay null. myBets and rewardData fall back to empty lists, so a session
        // without them gives myBets = [] and winners = [] rather than an error. Arguments are
        // evaluated top to bottom, so when several fields are missing the message names the first
        // one in this list, starting with sessionId.
        return GameRacingSession(
            sessionId = fromObj.sessionId
                ?: throw InvalidResponseBodyException("sessionId is missing"),
            gameName = fromObj.gameName
                ?.let(GameNameMapper::map)
                ?: throw InvalidResponseBodyException("gameId is missing"),
            state = fromObj.state?.let(GameStateMapper::parseGameState)
                ?: throw InvalidResponseBodyException("state is missing"),
            timeLeft = fromObj.timeLeft
                ?: throw InvalidResponseBodyException("time is missing"),
            road = fromObj.road?.let(roadMapper::map)
                ?: throw InvalidResponseBodyException("road is missing"),
            carBets = fromObj.carBets?.map(carBetMapper::map) ?:
                throw InvalidResponseBodyException("carBets is missing"),
            myBets = fromObj.myBets
                ?.map(GameRacingBetMapper::map)
                .orEmpty(),
            totalBetsAmount = fromObj.totalBetsAmount
                ?: throw InvalidResponseBodyException("totalBetsAmount is missing"),
            totalBetsCount = fromObj.totalBetsCount
                ?: throw InvalidResponseBodyException("totalBetsCount is missing"),
            membersCount = fromObj.membersCount
                ?: throw InvalidResponseBodyException("membersCount is missing"),
            result = fromObj.result?.let(resultMapper::map),
            configuration = fromObj.configuration?.let(GameRacingConfigurationMapper::map)
                ?: throw InvalidResponseBodyException("configuration is missing"),
            winners = fromObj.rewardData
                ?.map(winnerMapper::map)
                .orEmpty()
        )
    }
}
