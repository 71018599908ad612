// A stand-in for Koin's global context (org.koin.core.context.GlobalContext) under the name app.injection.GlobalInjector:
// current() is the started Koin container and its registry the container's scope registry (Koin.scopeRegistry).
package app.injection

import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.registry.ScopeRegistry

object GlobalInjector {
    fun current(): Container = Container(GlobalContext.get())

    class Container(val koin: Koin) {
        val registry: ScopeRegistry get() = koin.scopeRegistry
    }
}
