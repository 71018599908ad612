package app.prefs.listener

/** Told the key of a stored preference that changed (CaptchaPreferenceListener hands the changes on). */
interface PreferenceListener {
    fun onValueChanged(key: String)
}
