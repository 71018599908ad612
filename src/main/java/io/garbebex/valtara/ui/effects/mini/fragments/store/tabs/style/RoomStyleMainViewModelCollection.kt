/*
 * Forwards every repository event to styleItems for as long as collection runs.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style

internal suspend fun RoomStyleMainViewModel.collectStyleItems() {
    repository.events.collect {
        styleItems.post(it)
    }
}
