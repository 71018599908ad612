// Koin's shrunk module helpers under a second name the app's registries use (diregistration.HashCombiner): each wraps
// a BeanDefinition in its instance factory and indexes it in the module. Hands on to helpers.HashCombiner.
package diregistration

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object HashCombiner {
    @JvmStatic
    fun registerSingle(definition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> =
        helpers.HashCombiner.bindSingle(definition, module)

    @JvmStatic
    fun registerFactory(definition: BeanDefinition<*>, module: Module): FactoryInstanceFactory<*> =
        helpers.HashCombiner.bindFactory(definition, module)
}
