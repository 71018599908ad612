/*
 * Syncs the balance; diamondWallet must be a DiamondBalanceProviderImpl, or the cast throws
 * ClassCastException.
 */
package io.garbebex.valtara.ui.oto

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl

suspend fun SelveRenViewModel.reloadDiamondsBody() {
        (diamondWallet as DiamondBalanceProviderImpl).syncBalance()
    }
