/*
 * Builds one Koin Module when the companion is first initialized and exposes it through the static
 * module field. Its single entry is a factory definition for SignOutNavigator in the root scope,
 * made from ServiceDefinition(20) and registered by HashCombiner.registerFactory before the module
 * is assigned to the field.
 */
package app.di.module

import app.config2.ServiceDefinition
import org.koin.core.definition.BeanDefinition
import app.home.ui.SignOutNavigator
import app.scope.ScopeRegistry
import org.koin.core.module.Module
import org.koin.core.definition.Kind
import support.HashCombiner

abstract class KoinModuleHolder {

    companion object {
        @JvmField val module: Module

        init {
            val session = Module(false)
            val definition = ServiceDefinition(20)
            // Registers a factory definition for SignOutNavigator in the root scope.
            HashCombiner.registerFactory(
                BeanDefinition(
                    ScopeRegistry.rootQualifier,
                    SignOutNavigator::class,
                    null,
                    definition,
                    Kind.Factory,
                    emptyList()
                ),
                session
            )
            module = session
        }
    }

}
