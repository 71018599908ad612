/*
 * Builds a Koin module holding one factory-kind bean definition for ProfileInteractor, tied to the
 * root scope qualifier from ScopeRegistry, with no name qualifier and no secondary types.
 */
package app.di23

import di.ModuleDefinitions
import hash.HashCombiner
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import app.scope.ScopeRegistry
import interactor.ProfileInteractor

object AppModule {
    /** Module registering [ProfileInteractor] as a factory in the root scope. */
    @JvmField
    val module: Module = Module(false).also {
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ProfileInteractor::class,
            null,
            ModuleDefinitions(9),
            Kind.Factory,
            emptyList()
        )
        // Hands the finished definition and the new module to HashCombiner.add; this runs once,
        // when AppModule is first accessed.
        HashCombiner.add(beanDefinition, it)
    }
}
