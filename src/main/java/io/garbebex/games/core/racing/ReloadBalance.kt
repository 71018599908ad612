/*
 * Fetches the balance through the provider, passing true, and emits it as bets left only when the
 * call succeeds; a failure emits nothing.
 */
package io.garbebex.games.core.racing

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl

internal class ReloadBalance(
    private val manager: RacingSessionManagerImpl
) {
    suspend operator fun invoke() {
        val provider = manager.balanceProvider as DiamondBalanceProviderImpl
        val either = provider(true)
        if (either.isSuccess) {
            manager.emitBetsLeft(either.getOrNull())
        }
    }
}
