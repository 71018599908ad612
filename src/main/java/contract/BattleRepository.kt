package contract

import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.battle.BattleMember

/**
 * What the app asks of its battle repository; the data layer implements it.
 */
interface BattleRepository {
    /** One page of members to invite to a battle; the pair's second says whether more pages exist. */
    suspend fun getSuggestions(
        offset: Int,
        liveStreamId: String,
        limitTo: Int,
        query: String,
    ): Either<Pair<List<BattleMember>, Boolean>>
}
