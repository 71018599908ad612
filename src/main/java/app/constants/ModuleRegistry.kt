/*
 * Builds a Koin module that holds one definition, for AppContextHolder. The definition and the
 * module are passed together to HashCombiner.register while the module is being created.
 */
package app.constants

import org.koin.core.definition.BeanDefinition
import app.di22.BeanDefinitionDispatcher
import app.hash.HashCombiner
import app.scope.ScopeRegistry
import org.koin.core.module.Module
import app.ui.context.AppContextHolder
import org.koin.core.definition.Kind

object ModuleRegistry {
    @JvmField
    val module: Module = Module(false).also { sessionModule ->
        // Registers AppContextHolder as a factory definition in the root scope
        HashCombiner.register(
            BeanDefinition(
                ScopeRegistry.rootQualifier,
                AppContextHolder::class,
                null,
                BeanDefinitionDispatcher(27),
                Kind.Factory,
                emptyList()
            ),
            sessionModule
        )
    }
}
