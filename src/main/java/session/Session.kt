package session

/** The key-value store under the name the astro screen imports (its bodies call getValue(default, key)). */
typealias Session = app.prefs.EntryPointStore
