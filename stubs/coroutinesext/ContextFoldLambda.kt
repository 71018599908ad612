// The Kotlin standard library's CoroutineContext.plus fold step under the name that the app's code uses
// (coroutinesext.ContextFoldLambda): adds the element to the accumulated context (the standard library's own plus
// does the work: the element replaces one of the same key and the interceptor stays last). kind is the callers' tag.
package coroutinesext

import kotlin.coroutines.CoroutineContext

class ContextFoldLambda(private val kind: Int) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext = acc + element
}
