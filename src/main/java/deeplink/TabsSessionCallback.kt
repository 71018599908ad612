package deeplink

/**
 * Receives navigation events of a custom tabs session; the number of events seen stays readable.
 */
class TabsSessionCallback {
    var navigationEvents = 0
        private set

    fun onNavigationEvent(event: Int) {
        navigationEvents++
    }
}
