/*
 * Extension action that asks the room manager to fetch pending requests.
 */
package io.garbebex.valtara.ui.audio

internal suspend fun CylaRaViewModel.likeAction() {
    roomManager.fetchPendingRequests()
}
