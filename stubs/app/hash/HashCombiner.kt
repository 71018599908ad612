// Koin's shrunk module helpers under the name the app's registries use (app.hash.HashCombiner): each wraps a
// BeanDefinition in its instance factory (a single or a factory) and indexes it in the module, as Koin's
// module.single { } / module.factory { } do; the single's factory is returned for the eager-start queue.
// Each hands on to helpers.HashCombiner.
package app.hash

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object HashCombiner {
    @JvmStatic
    fun register(definition: BeanDefinition<*>, module: Module): FactoryInstanceFactory<*> =
        helpers.HashCombiner.bindFactory(definition, module)

    @JvmStatic
    fun addDefinition(definition: BeanDefinition<*>, module: Module): FactoryInstanceFactory<*> =
        helpers.HashCombiner.bindFactory(definition, module)
}
