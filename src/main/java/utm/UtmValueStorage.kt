package utm

import app.prefs.EntryPointStore

/**
 * Keeps the install's UTM values (key_utm_source, key_utm_campaign, key_utm_label) in prefs.
 */
class UtmValueStorage(val prefs: EntryPointStore)
