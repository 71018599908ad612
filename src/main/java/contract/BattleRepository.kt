package contract

import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.battle.BattleMember

/**
 * What the app asks of its battle repository; the data layer implements it.
 */
interface BattleRepository {
    suspend fun getSuggestions(
        page: Int,
        limit: Int,
        owner: String,
        label: String,
    ): Either<Pair<List<BattleMember>, Int>>
}
