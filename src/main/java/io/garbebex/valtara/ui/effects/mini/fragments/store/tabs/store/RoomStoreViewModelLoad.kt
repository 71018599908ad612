/*
 * Fetches quick effects once and posts them; a failed result leaves storeItems unchanged.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.store

internal suspend fun RoomStoreViewModel.loadStoreItems() {
    val result = repository.getQuickEffects()
    if (result.isSuccess) {
        storeItems.postValue(result.getOrNull())
    }
}
