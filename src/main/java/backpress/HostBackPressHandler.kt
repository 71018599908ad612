package backpress

/**
 * Pairs a screen (host) with the delegate that gives its back callback; the screen adds that
 * callback on resume and removes it on pause. kind and flag are kept as the screen passes them.
 */
class HostBackPressHandler(val kind: Int, val host: Any, val delegate: Any, val flag: Boolean)
