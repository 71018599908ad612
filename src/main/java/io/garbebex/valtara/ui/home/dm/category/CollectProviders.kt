/*
 * On each feed items emission, rebuilds the UI state from currentItems with a forced update
 * payload and the provider's current hasMore flag.
 */
package io.garbebex.valtara.ui.home.dm.category

internal suspend fun PaidChatCategoryViewModel.collectProviders() {
    feedProvider.itemsFlow.collect { items ->
        val payload = ListPayload.Update.FORCED
        val hasMore = feedProvider.hasMore()
        __stateFlow.value = this.currentItems.toList().toPrefectItemUiState(
            payload = payload,
            hasMore = hasMore
        )
    }
}
