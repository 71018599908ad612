// A stand-in for the Sud game SDK's proxy of a loading game (no registry serves the SDK) under the name the app's
// code uses (sud.proxy.ProxySudFSTAPPImpl): only the loading controller it holds (app.quiz.results.ClickDispatcher
// kind 5 reads it on retry).
package sud.proxy

class ProxySudFSTAPPImpl {
    /** The game's loading controller (an app.upload.SudLoadingController). */
    @JvmField
    var controller: Any? = null
}
