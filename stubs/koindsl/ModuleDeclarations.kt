// Koin's shrunk module helpers under the names app/koin/lambdas calls them (koindsl.declareTree / declareEntry):
// declareTree wraps a definition in a single's instance factory and indexes it in the module (returned for the
// eager-start queue), declareEntry does the same with a factory's; as Koin's module.single { } / module.factory { }.
// Each hands on to helpers.HashCombiner.
package koindsl

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

fun BeanDefinition<*>.declareTree(module: Module): SingleInstanceFactory<*> =
    helpers.HashCombiner.bindSingle(this, module)

fun BeanDefinition<*>.declareEntry(root: Module): FactoryInstanceFactory<*> =
    helpers.HashCombiner.bindFactory(this, root)
