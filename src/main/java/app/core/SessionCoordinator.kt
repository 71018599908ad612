package app.core

import app.analytics.AnalyticsTracker
import prefs.AppPreferences

/**
 * The session coordinator the app module builds (app.layout3.KoinDefinition's last kind) from the
 * analytics tracker and the app preferences; it holds them.
 */
class SessionCoordinator(
    val analyticsTracker: AnalyticsTracker,
    val preferences: AppPreferences,
)
