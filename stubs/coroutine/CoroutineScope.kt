// kotlinx.coroutines.CoroutineScope under the name that the app's Kotlin code imports (coroutine.CoroutineScope).
package coroutine

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
