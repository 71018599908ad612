// A stand-in for kotlinx.coroutines' CancellableContinuation under the name that the app's code uses
// (app.continuation.ContinuationHolder): the continuation that suspendCancellableCoroutine hands out.
package app.continuation

import kotlinx.coroutines.CancellableContinuation

typealias ContinuationHolder = CancellableContinuation<Any?>
