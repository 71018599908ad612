package app.banners.model

/**
 * One banner of a banner section: the rooms feed's banner (banner.BannerModel), which the section's
 * BannerAdapter lists, under the name the section item declares.
 */
typealias BannerData = banner.BannerModel
