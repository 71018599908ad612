package account

import org.koin.core.module.Module

/** The Koin modules with the account definitions; KoinInitializer passes them to startKoin. */
object AccountModule {
    val modules: List<Module> = listOf()
}
