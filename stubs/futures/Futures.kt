// Stand-ins for Guava's future callback pieces under the names the app's code uses (futures.*): ResultCallback
// = the callback a future's outcome is handed to (onSuccess with its value, onFailure with what it threw);
// TaskResult = the served Future whose outcome it is.
package futures

interface ResultCallback {
    fun onSuccess(result: Any?)

    fun onFailure(throwable: Throwable?)
}

typealias TaskResult = java.util.concurrent.Future<*>
