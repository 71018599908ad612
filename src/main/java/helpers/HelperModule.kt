package helpers

import org.koin.core.module.Module

/** The Koin modules with the helper definitions; KoinInitializer passes them to startKoin. */
object HelperModule {
    val modules: List<Module> = listOf()
}
