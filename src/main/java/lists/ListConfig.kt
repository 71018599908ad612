package lists

/**
 * The feature switches a room list is built with (whether banners go between the rooms): the
 * remote feature config, under the name MoreRoomsViewModel uses (its Koin definition passes the
 * RemoteFeatureConfig).
 */
typealias ListConfig = app.featureconfig.RemoteFeatureConfig
