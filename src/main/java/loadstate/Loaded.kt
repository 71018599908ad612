package loadstate

/** A finished load and its [data] (the settings screen's own profile). */
class Loaded(@JvmField val data: Any?) : LoadState()
