package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the network definitions; KoinInitializer passes it to startKoin. */
val NetworkModule: Module = module {
}
