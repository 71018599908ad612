package io.valtara.domain.provider

import app.repository.BalanceRepository
import balance.Balance
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the wallet balance that calls are paid from. It stays null until the first load; a load
 * for a signed-out user gives a zero balance.
 */
class CallBalanceProvider(
    val repository: BalanceRepository,
    val profileRepository: UserSessionStore,
) {
    val balanceState = MutableStateFlow<Balance?>(null)

    val balanceFlow: Flow<Balance?> = balanceState

    suspend fun loadBalance() = reload()
}
