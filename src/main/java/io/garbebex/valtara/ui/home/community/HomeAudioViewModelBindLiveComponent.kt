/*
 * Binds the view model's live component, passing null.
 */
package io.garbebex.valtara.ui.home.community

internal suspend fun HomeAudioViewModel.bindLiveComponent() {
    liveComponent.bind(null)
}
