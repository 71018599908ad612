package io.garbebex.games.core.racing

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl

internal class SubscribeForBalance(
    private val manager: RacingSessionManagerImpl
) {
    /**
     * Runs until cancelled. Failed balance results are skipped.
     */
    suspend operator fun invoke() {
        val balance = manager.balanceProvider as DiamondBalanceProviderImpl
        balance.balanceFlow.collect {
            if (it.isSuccess) {
                manager.emitBetsLeft(it.value)
            }
        }
    }
}
