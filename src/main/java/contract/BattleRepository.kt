package contract

import io.garbebex.network.response.Either

/**
 * What the app asks of its battle repository; the data layer implements it.
 */
interface BattleRepository {
    suspend fun getSuggestions(
        page: Int,
        limit: Int,
        owner: String,
        label: String,
    ): Either<Pair<List<AddContributionContact>, Int>>
}
