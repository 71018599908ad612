package io.profile.data.repository

import app.widget.LanguageWidgetPrefs

/**
 * The signed-in user's stored session, as the install-referrer source and the web bridges use it;
 * UserSessionStore implements it.
 */
interface UserManager {
    val prefs: LanguageWidgetPrefs

    fun updateUtmLabel(utmLabel: String)
}
