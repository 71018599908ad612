package io.garbebex.valtara.domain

import balance.DiamondBalanceProvider
import io.garbebex.network.response.Either

/** The signed-in user's diamonds as a room reads them before sending a gift. */
class DiamondsManager(private val balance: DiamondBalanceProvider) {
    /** The balance (cached while fresh). */
    suspend fun getBalance(): Either<Float> = balance(false)
}
