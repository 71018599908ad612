/*
 * Collects the wallet balance into a parameter map for analytics events.
 */
package io.garbebex.app.bridge.analytics

import app.repository.BalanceRepository

class BalanceInfoCollectorImpl(private val balanceRepository: BalanceRepository) {

    /**
     * Getting Balance info
     */
    suspend fun collect(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        val balanceEither = balanceRepository.getBalance()
        // If the balance call fails, the map is returned empty, with no Wallet Balance key.
        if (balanceEither.isSuccess) {
            val balance = balanceEither.getOrThrow()
            params["Wallet Balance"] = balance.diamondsInInr
        }
        return params
    }
}
