package app.ads

/** Where the rooms' native banners read their feature config from; users cast it to the implementation. */
interface BannerLocalStore
