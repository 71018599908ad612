package chat

import org.koin.core.module.Module

/** The Koin modules with the chat definitions; KoinInitializer passes them to startKoin. */
object ChatModule {
    val modules: List<Module> = listOf()
}
