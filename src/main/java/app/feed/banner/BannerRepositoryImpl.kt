package app.feed.banner

import app.banners.BannerApi

/**
 * Built only by app.di13.DefinitionLambda case 4, from the banner api; nothing calls a member on it.
 */
class BannerRepositoryImpl(@Suppress("UNUSED_PARAMETER") api: BannerApi)
