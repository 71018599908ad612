package app.auth.data

import android.content.SharedPreferences
import app.prefs.EntryPointStore

/** Typed values of the user_data preferences, as the affiliate-id repository reads them. */
class AuthPreferences(prefs: SharedPreferences) : EntryPointStore(prefs, 0)
