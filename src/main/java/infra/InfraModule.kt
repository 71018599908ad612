package infra

import org.koin.core.module.Module

/** The Koin modules with the infrastructure definitions; KoinInitializer passes them to startKoin. */
object InfraModule {
    val modules: List<Module> = listOf()
}
