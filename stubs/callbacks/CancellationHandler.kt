// A stand-in for the cancellation callback that kotlinx.coroutines hands a resumed value to
// (onCancellation: (cause, value, context) -> Unit), under the name the app's code uses
// (callbacks.CancellationHandler); the app's classes implement it with onCancel.
package callbacks

interface CancellationHandler<C, V, X> {
    fun onCancel(cause: C, value: V, context: X)
}
