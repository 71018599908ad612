// Stand-in: the cancellable continuation that suspendCancellableCoroutine hands to the code, under the
// name the app's Kotlin code imports (app.continuation.ContinuationHolder); it is kotlinx.coroutines'
// CancellableContinuation.
package app.continuation

typealias ContinuationHolder = kotlinx.coroutines.CancellableContinuation<Any?>
