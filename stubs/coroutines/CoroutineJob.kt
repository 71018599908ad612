// A stand-in for the name under which the app's code knows kotlinx.coroutines' Job (coroutines.CoroutineJob):
// the library's own type.
package coroutines

typealias CoroutineJob = kotlinx.coroutines.Job
