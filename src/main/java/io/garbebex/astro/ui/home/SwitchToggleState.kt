/*
 * Sets the free toggle to the given flag through appSettings, which is cast to UserRepositoryImpl.
 */
package io.garbebex.astro.ui.home

import io.profile.data.repository.UserRepositoryImpl

class SwitchToggleState(private val viewModel: AstroHomeViewModel, private val enabled: Boolean) {
    suspend fun run() {
        (viewModel.appSettings as UserRepositoryImpl).setFreeToggle(enabled);
    }
}
