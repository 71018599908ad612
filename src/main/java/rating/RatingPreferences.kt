package rating

import app.settings.AppSettings

/**
 * Whether the app-rating widget may be shown; LogoutManagerImpl sets it back to true so the next user sees it.
 * GUESS (settings): the key; no file shows where the flag is read.
 */
class RatingPreferences(private val settings: AppSettings) {

    fun setCanShowRatingWidget(canShow: Boolean) = settings.putBoolean(KEY_CAN_SHOW_RATING_WIDGET, canShow)

    fun canShowRatingWidget(): Boolean = settings.getBoolean(KEY_CAN_SHOW_RATING_WIDGET, true)

    private companion object {
        const val KEY_CAN_SHOW_RATING_WIDGET = "KEY_CAN_SHOW_RATING_WIDGET"
    }
}
