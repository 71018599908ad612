package app.repository

import balance.Balance
import io.garbebex.network.response.Either

/**
 * Loads the signed-in user's wallet balance.
 */
interface BalanceRepository {
    suspend fun getBalance(): Either<Balance>
}
