// Stand-ins for Firebase components' deferred provider and lazy set (package-private in the served library)
// under the names the app's code uses (support.*): ComponentProvider = the served
// com.google.firebase.inject.Provider; DeferredProvider = a provider whose delegate arrives later
// (EMPTY until then; handler = who waits for it); LazySet = a set whose values are made from providers once
// it is first read (values null until then; pending = the providers added before that).
package support

import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

typealias ComponentProvider = Provider<Any?>

class DeferredProvider(
    @JvmField var handler: Deferred.DeferredHandler<Any?>?,
    @JvmField var delegate: Provider<Any?>,
) : Provider<Any?> {
    override fun get(): Any? = delegate.get()

    companion object {
        @JvmField
        val EMPTY: Provider<Any?> = Provider { null }
    }
}

class LazySet {
    @JvmField
    @Volatile
    var values: MutableSet<Any?>? = null

    @JvmField
    val pending: MutableSet<Provider<Any?>> = java.util.concurrent.ConcurrentHashMap.newKeySet()
}
