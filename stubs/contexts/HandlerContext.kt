// The coroutine context under the name the app's code uses (contexts.HandlerContext).
package contexts

typealias HandlerContext = kotlin.coroutines.CoroutineContext
