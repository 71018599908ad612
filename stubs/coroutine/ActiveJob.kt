// kotlinx.coroutines.Job under the name that the app's Kotlin code imports (coroutine.ActiveJob).
package coroutine

typealias ActiveJob = kotlinx.coroutines.Job
