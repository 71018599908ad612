package services

import app.di.modules.DefaultServiceModule
import org.koin.core.module.Module

/** The Koin modules with the service definitions; KoinInitializer passes them to startKoin. */
object ServicesModule {
    val modules: List<Module> = listOf(DefaultServiceModule)
}
