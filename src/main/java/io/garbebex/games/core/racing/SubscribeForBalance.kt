package io.garbebex.games.core.racing

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl

internal class SubscribeForBalance(
    private val manager: RacingSessionManagerImpl
) {
    /**
     * Runs until cancelled. While no balance is known nothing is emitted.
     */
    suspend operator fun invoke() {
        val balance = manager.balanceProvider as DiamondBalanceProviderImpl
        balance.balanceFlow.collect {
            if (it != null) {
                manager.emitBetsLeft(it)
            }
        }
    }
}
