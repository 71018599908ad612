/*
 * Publishes categories and the empty flag, and a failed fetch counts as empty.
 */
package io.garbebex.valtara.ui.gifts

internal suspend fun DMGiftsViewModel.fetchGiftCategories() {
    val categories = giftRepository.getGiftCategories()
      .getOrNull() ?: emptyList()
    giftCategories.postValue(categories)
    emptyState.set(categories.isEmpty())
}
