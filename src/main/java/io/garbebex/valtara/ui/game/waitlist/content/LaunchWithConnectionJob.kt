/*
 * Runs a suspend action only while the network monitor reports a connection; otherwise it posts
 * the localized no-connection text to loadingState instead.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import io.garbebex.valtara.R
class LaunchWithConnectionJob (
    private val viewModel: GameWaitListContentViewModel,
    private val action: suspend () -> Unit,
) {
    suspend operator fun invoke() {
        if (viewModel.networkMonitor.isConnected) {
            action()
        } else {
            val noConnectionMessage = viewModel.getString(R.string.no_connection)
            viewModel.loadingState.postValue(noConnectionMessage)
        }
    }
}
