package io.garbebex.valtara.ui.home.live.category

import kotlin.time.Duration.Companion.seconds

/**
 * Consumes the banners provider flow.
 *
 * Maps the loading state to the banner list and pairs each image with a
 * repeating [Animation.Config] (fade-in + 5-second hold).
 */
internal suspend fun LiveCategoryViewModel.subscribeBanners() {
    // Any non-Success state, or null data, empties the list; each image loops a 1.8-second
    // fade-in, then a 5-second hold.
    bannersProvider.bannersFlow.collect { bannersState ->
        _banners.update {
            (bannersState as? LoadState.Success)?.data?.map { cachedImage ->
                cachedImage to Animation.Config(
                    listOf(
                        fadeIn(duration = 1.8.seconds, easing = Easing.ease),
                        delay(duration = 5.seconds)
                    ),
                    repeat = true
                )
            } ?: emptyList()
        }
    }
}
