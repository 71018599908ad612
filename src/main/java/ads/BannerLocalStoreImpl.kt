package ads

/** The BannerLocalStore the DI builds: it keeps the remote feature config the banners are read from. */
typealias BannerLocalStoreImpl = app.ads.EventForwarder
