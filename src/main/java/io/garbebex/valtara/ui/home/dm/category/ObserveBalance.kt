/*
 * Mirrors the balance's paidCallAllowed into loadingState, and treats a null balance as false.
 */
package io.garbebex.valtara.ui.home.dm.category

import androidx.lifecycle.asFlow

internal suspend fun PaidChatCategoryViewModel.observeBalance() {
    roomManager.balance.asFlow().collect { balance ->
        loadingState().value = balance?.paidCallAllowed ?: false
    }
}
