/*
 * Mirrors every value from the repository's flow into storeState, suspending while collecting.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.store

internal suspend fun RoomStoreHostViewModel.collectStoreState() {
    repository.flow.collect {
        storeState.value = it
    }
}
