package io.garbebex.app.bridge.analytics

import balance.AnalyticsTracker

class BalanceInfoCollectorImpl(private val balanceRepository: AnalyticsTracker) {

    /**
     * Getting Balance info
     */
    suspend fun collect(): MutableMap<String, Any> {
        val params = mutableMapOf<String, Any>()
        val balanceEither = balanceRepository.fetchBalance()
        if (balanceEither.isSuccess()) {
            val balance = balanceEither.getValueOrNull()
            params["Wallet Balance"] = balance as Float
        }
        // After a failed balance fetch the map comes back empty, with no Wallet Balance entry.
        return params
    }
}
