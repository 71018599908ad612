package io.garbebex.analytics.data

/**
 * A type app.fcm.handler.ServiceProvider 15 asks Koin for (by class); nothing else names it or calls a member of it.
 */
class AnalyticsDataSource
