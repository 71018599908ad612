package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the storage definitions; KoinInitializer passes it to startKoin. */
val StorageModule: Module = module {
}
