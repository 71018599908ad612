package socket

import org.koin.core.module.Module

/** The Koin modules with the socket definitions; KoinInitializer passes them to startKoin. */
object SocketModule {
    val modules: List<Module> = listOf()
}
