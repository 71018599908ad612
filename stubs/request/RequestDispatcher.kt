// A stand-in for the Sud game SDK's reply channel under the name that the app's code uses
// (request.RequestDispatcher): the SDK's engine is not in this build, so a sent reply reaches no game.
package request

object RequestDispatcher {
    @JvmStatic
    fun send(builder: RequestBuilder) {
    }
}
