// Koin's shrunk module helpers under the name the app's Kotlin registries call (pC.a_2): x declares a single
// (returned for the eager-start queue), C a factory; each wraps the BeanDefinition and indexes it in the module,
// as Koin's module.single { } / module.factory { } do.
package pC

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object a_2 {
    @JvmStatic
    fun x(definition: BeanDefinition<*>, module: Module): SingleInstanceFactory<*> =
        helpers.HashCombiner.bindSingle(definition, module)

    @JvmStatic
    fun C(definition: BeanDefinition<*>, module: Module): FactoryInstanceFactory<*> =
        helpers.HashCombiner.bindFactory(definition, module)
}
