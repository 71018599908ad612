/*
 * Builds a Koin module with one factory definition, so each lookup of GetDeviceLocationUseCase
 * builds a new instance through DefinitionLambda selector 4.
 */
package app.di.module

import io.garbebex.home.domain.usecase.GetDeviceLocationUseCase
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

object AppModule {
    // Registers GetDeviceLocationUseCase as a factory in the root scope.
    @JvmField val module: Module = Module(false).also {
        // Selector 4 has to stay the GetDeviceLocationUseCase branch of DefinitionLambda.
        pC.a_2.C(
            BeanDefinition(
                wD.a_2.c,
                GetDeviceLocationUseCase::class,
                null,
                DefinitionLambda(4, 0),
                Kind.Factory,
                emptyList(),
            ),
            it,
        )
    }
}
