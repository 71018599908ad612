// A stand-in for the Sud game SDK's game loading controller (no registry serves the SDK) under the name the app's
// code uses (app.upload.SudLoadingController): the URL of the load in progress, its loader (cancelled on retry), and
// reset / load as the retry click (app.quiz.results.ClickDispatcher kind 5) calls them. Nothing is downloaded here.
package app.upload

class SudLoadingController {
    /** The URL the last load asked for; a retry loads it again. */
    @JvmField
    var pendingUrl: String? = null

    /** The running load; cancel stops it. */
    @JvmField
    val loader = Loader()

    fun load(url: String?) {
        pendingUrl = url
    }

    fun reset() {
    }

    class Loader {
        fun cancel() {
        }
    }

    companion object {
        const val TAG = "SudLoadingController"
    }
}
