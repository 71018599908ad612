// A stand-in for the coroutine continuation a callback resumes (coroutinesupport.PendingContinuation):
// the served kotlin Continuation.
package coroutinesupport

typealias PendingContinuation<T> = kotlin.coroutines.Continuation<T>
