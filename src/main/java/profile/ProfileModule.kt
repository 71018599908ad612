package profile

import org.koin.core.module.Module

/** The Koin modules with the profile definitions; KoinInitializer passes them to startKoin. */
object ProfileModule {
    val modules: List<Module> = listOf()
}
