/*
 * Copies each emitted banner list into the feed provider.
 */
package io.garbebex.valtara.ui.home.dm.category

internal suspend fun PaidChatCategoryViewModel.collectBanners() {
    bannersProvider.banners.collect { items ->
        feedProvider.updateBanners(items.toList())
    }
}
