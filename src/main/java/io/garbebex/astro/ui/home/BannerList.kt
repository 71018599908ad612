package io.garbebex.astro.ui.home

import banner.BannerModel

/**
 * The astro home's banners as the feature source hands them on: the list (null when none could
 * be loaded) and whether it was loaded.
 */
data class BannerList(
    val list: List<BannerModel>?,
    val isLoaded: Boolean,
)
