/*
 * Asks the call-options provider to run loadMyUser and ignores its result.
 */
package io.garbebex.astro.ui.home

class LoadTelviLioMyUser(private val viewModel: AstroHomeViewModel) {
    suspend fun run() {
        viewModel.callOptionsProvider.loadMyUser()
    }
}
