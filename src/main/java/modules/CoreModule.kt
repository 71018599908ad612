package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the core definitions; KoinInitializer passes it to startKoin. */
val CoreModule: Module = module {
}
