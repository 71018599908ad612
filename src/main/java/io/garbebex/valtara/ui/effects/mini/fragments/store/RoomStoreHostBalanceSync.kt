/*
 * Syncs the balance once, then copies each emitted balance into the current store state,
 * suspending while the flow runs.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.store

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl

internal suspend fun RoomStoreHostViewModel.syncAndCollectBalance() {
    (storeFilter as DiamondBalanceProviderImpl).let {
        it.syncBalance()
        it.balanceFlow.collect { balance ->
            storeState.value = storeState.value?.copy(balance = balance)
        }
    }
}
