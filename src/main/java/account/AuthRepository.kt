package account

import app.prefs.EntryPointStore

/**
 * Holds the store of the affiliate id (key_aff_id) and the time it was set (key_createdTime);
 * the home screen drops the id once its validity days have passed.
 */
class AuthRepository(val preferences: EntryPointStore)
