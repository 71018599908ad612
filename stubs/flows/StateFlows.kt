// A stand-in for kotlinx.coroutines' MutableStateFlow factory under the name the app's wrappers use.
package flows

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlows {
    @JvmStatic
    fun <T> create(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
}
