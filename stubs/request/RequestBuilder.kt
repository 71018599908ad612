// A stand-in for the Sud game SDK's pending request under the name that the app's code uses
// (request.RequestBuilder): the reply being built for a call the game made (code, message, result).
package request

class RequestBuilder {
    @JvmField
    var code: Int = 0

    @JvmField
    var message: String? = null

    @JvmField
    var result: Any? = null
}
