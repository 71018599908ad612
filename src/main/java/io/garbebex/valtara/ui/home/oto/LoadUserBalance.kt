/*
 * Syncs the diamond balance in the view model's scope, but only when the profile repository
 * reports an authorized user.
 */
package io.garbebex.valtara.ui.home.oto

import androidx.lifecycle.viewModelScope
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import kotlinx.coroutines.launch

internal fun HomeSelveRenViewModel.loadUserBalance() {
    viewModelScope.launch {
        if (profileRepository.isAuthorized()) {
            (analyticsTracker as DiamondBalanceProviderImpl).syncBalance()
        }
    }
}
