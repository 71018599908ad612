package app.device

import android.content.SharedPreferences
import app.prefs.EntryPointStore

/** Typed values of the user_data preferences, as the install's UTM storage reads them. */
class DevicePreferences(prefs: SharedPreferences) : EntryPointStore(prefs, 0)
