package stats

import org.koin.core.module.Module

/** The Koin modules with the stats definitions; KoinInitializer passes them to startKoin. */
object StatsModule {
    val modules: List<Module> = listOf()
}
