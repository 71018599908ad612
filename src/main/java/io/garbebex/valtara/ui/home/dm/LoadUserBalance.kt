package io.garbebex.valtara.ui.home.dm

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import app.home.args.ChatViewModel

// Refreshes the diamond balance only when the profile check passes.
fun loadUserBalance(viewModel: ChatViewModel) {
    // Logged-out profiles skip the sync. The cast below throws if paymentManager is another
    // type.
    if (viewModel.profileRepository.isAuthorized()) {
        (viewModel.paymentManager as DiamondBalanceProviderImpl).syncBalance()
    }
}
