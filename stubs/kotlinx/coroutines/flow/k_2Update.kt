// The state update of kotlinx.coroutines' StateFlowImpl under the short name a shrinker gave it (m):
// a null expected value sets the new one unconditionally, any other sets it only when it is the current.
package kotlinx.coroutines.flow

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.m(expected: Any?, update: Any?): Boolean {
    if (expected == null) {
        value = update as T
        return true
    }
    return compareAndSet(expected as T, update as T)
}
