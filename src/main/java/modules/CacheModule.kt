package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the cache definitions; KoinInitializer passes it to startKoin. */
val CacheModule: Module = module {
}
