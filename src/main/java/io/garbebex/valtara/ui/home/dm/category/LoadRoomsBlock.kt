/*
 * Triggers a room manager refresh without suspending or waiting.
 */
package io.garbebex.valtara.ui.home.dm.category

internal fun PaidChatCategoryViewModel.loadRoomsBlock() {
    roomManager.refresh()
}
