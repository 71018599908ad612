package app.mixing

import org.koin.core.module.Module

/** The Koin modules that AllRegistry puts ahead of its own holders; KoinInitializer passes them to startKoin. */
object MixingControllerWrapper {
    @JvmField
    val modules: List<Module> = listOf()
}
