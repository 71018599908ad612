package app.storage

import android.content.SharedPreferences
import app.prefs.EntryPointStore

/** Typed values of the user_data preferences. */
class PreferenceStore(prefs: SharedPreferences) : EntryPointStore(prefs, 0)
