package moduleset

import org.koin.core.module.Module

/** The Koin modules with the grouped definitions; KoinInitializer passes them to startKoin. */
object ModuleSet {
    val modules: List<Module> = listOf()
}
