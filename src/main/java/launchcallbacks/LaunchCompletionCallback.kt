package launchcallbacks

/**
 * Run once a web page has been handed to a browser (custom tab or fallback); launched tells
 * whether that happened. kind is kept as the caller passes it.
 */
class LaunchCompletionCallback(val kind: Int) : Runnable {
    var launched = false
        private set

    override fun run() {
        launched = true
    }
}
