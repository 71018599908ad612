/*
 * Loads the next page without a reset, keeping rows already shown.
 */
package io.garbebex.valtara.ui.audio.invite

internal suspend fun AudioChatInviteUserViewModel.loadMore() {
    load(reset = false)
}
