package banner

import app.diff.DiffItem

/**
 * One banner of a rooms feed, as RoomsBannerMapper builds it from the api and RedirectionMapper
 * from the cache.
 */
data class BannerModel(
    val bannerId: Long,
    val name: String,
    val imageUrl: String,
    val ctaAction: BannerAction,
    val exactPosition: Int,
    val frequency: Int
) : DiffItem {
    // The other names its readers use.
    val id: Long get() = bannerId
    val bannerName: String get() = name
    val action: BannerAction get() = ctaAction
    val link: BannerAction get() = ctaAction
    val deeplink: BannerAction get() = ctaAction
    val destination: BannerAction get() = ctaAction

    /** The banner section compares its banners one by one; equal data shows the same banner. */
    override fun areContentsTheSame(other: DiffItem): Boolean = this == other
}
