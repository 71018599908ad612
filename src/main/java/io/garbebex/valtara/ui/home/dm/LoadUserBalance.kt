package io.garbebex.valtara.ui.home.dm

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import app.home.args.ChatViewModel

// Refreshes the diamond balance only when the profile check passes.
fun loadUserBalance(viewModel: ChatViewModel) {
    // Non-premium profiles skip the sync. The cast below throws if _paymentManager is another
    // type.
    if (viewModel.profileRepository2.isPremium()) {
        (viewModel._paymentManager as DiamondBalanceProviderImpl).syncBalance()
    }
}
