/*
 * Publishes the fetched categories, or an empty list when none come back, and keeps isLoading true
 * while that list is empty.
 */
package io.garbebex.valtara.ui.gifts

internal suspend fun RoomGiftsViewModel2.fetchGiftCategories() {
    val categories = repository.getGiftCategories().getOrNull().orEmpty()
    speakersState.value = categories
    // Update the loading state.
    isLoading.set(categories.isEmpty())
}
