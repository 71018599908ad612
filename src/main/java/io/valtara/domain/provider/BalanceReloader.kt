package io.valtara.domain.provider

import balance.Balance
import java.net.SocketTimeoutException

/**
 * Reloads the balance; clears it when the user is not authorized or loading fails with anything but a timeout.
 */
private class BalanceReloader(
    private val provider: CallBalanceProvider,
) {
    suspend fun run() {
        // Unauthorized users always get a zeroed balance without a repository call.
        if (!provider.profileRepository.isAuthorized()) {
            provider.balanceState.value = Balance(0, 0f, 0, 0f, 0, 0)
            return
        }
        val result = provider.repository.getBalance()
        if (result.isSuccess) {
            val balance = result.getOrNull()
            provider.balanceState.value = balance
        }
        val error = result.exceptionOrNull()
        // A timeout keeps the last loaded balance; any other failure resets it to zero.
        if (error != null && error !is SocketTimeoutException) {
            provider.balanceState.value = Balance(0, 0f, 0, 0f, 0, 0)
        }
    }
}

/**
 * Loads the balance again into [CallBalanceProvider.balanceState].
 */
suspend fun CallBalanceProvider.reload() = BalanceReloader(this).run()
