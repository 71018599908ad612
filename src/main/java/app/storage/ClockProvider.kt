package app.storage

/** Built after the [PreferenceStore] that it relies on (see its definition). */
class ClockProvider
