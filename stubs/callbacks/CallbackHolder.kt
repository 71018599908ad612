// Stand-ins for a success callback and its holder under the names the app's code uses (callbacks.*):
// CallbackHolder.callback = the callbacks.SuccessCallback that hears the result.
package callbacks

class CallbackHolder(@JvmField val callback: Any?)

fun interface SuccessCallback {
    fun onSuccess(result: Any?)
}
