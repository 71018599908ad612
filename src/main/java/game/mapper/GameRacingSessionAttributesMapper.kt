/*
 * Converts an API racing session into GameRacingSessionAttributes, a lenient form in which every
 * field is optional. Each present value is converted by its mapper and each null stays null. Only
 * roadMapper, carBetMapper and resultMapper are called through stored instances. Game name, state,
 * bets, configuration and winners use functions referenced by class name, so those constructor
 * parameters are never stored.
 */
package game.mapper

import app.upload.Converter
import io.garbebex.games.domain.entity.GameRacingSessionAttributes
import io.garbebex.network.entity.game.ApiGameRacingSession

class GameRacingSessionAttributesMapper constructor(
    gameStateMapper: GameStateMapper,
    private val roadMapper: RoadMapper,
    private val carBetMapper: CarBetMapper,
    gameRacingBetMapper: GameRacingBetMapper,
    private val resultMapper: GameRacingResultMapper,
    gameRacingConfigurationMapper: GameRacingConfigurationMapper,
    gameNameMapper: GameNameMapper,
    gameRacingWinnerMapper: GameRacingWinnerMapper
) : Converter<ApiGameRacingSession, GameRacingSessionAttributes> {

    /**
     * No missing top-level field throws here, but nested mappers still can: a result with no
     * winner fails inside GameRacingResultMapper. Unlike GameRacingSessionMapper, absent myBets
     * and rewardData stay null here instead of becoming empty lists.
     */
    override fun map(fromObj: ApiGameRacingSession): GameRacingSessionAttributes {
        return GameRacingSessionAttributes(
            sessionId = fromObj.sessionId,
            gameName = fromObj.gameName
                ?.let(GameNameMapper::map),
            state = fromObj.state
                ?.let(GameStateMapper::parseGameState),
            timeLeft = fromObj.timeLeft,
            road = fromObj.road
                ?.let(roadMapper::map),
            carBets = fromObj.carBets?.mapTo(ArrayList(), carBetMapper::map),
            myBets = fromObj.myBets?.map(GameRacingBetMapper::map),
            totalBetsAmount = fromObj.totalBetsAmount,
            totalBetsCount = fromObj.totalBetsCount,
            membersCount = fromObj.membersCount,
            result = fromObj.result?.let(resultMapper::map),
            configuration = fromObj.configuration?.let(GameRacingConfigurationMapper::map),
            winners = fromObj.rewardData?.mapTo(ArrayList(), GameRacingWinnerMapper::mapWinner)
        )
    }
}
