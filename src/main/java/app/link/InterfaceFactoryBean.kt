package app.link

/**
 * The secondary type the DI adds to the deeplink analytics listener's definition: the analytics
 * listener interface (analytics.AnalyticsListener) that DeeplinkAnalyticsListener implements.
 */
typealias InterfaceFactoryBean = analytics.AnalyticsListener
