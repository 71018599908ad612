package buildtype

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the release build definitions; KoinInitializer passes it to startKoin. */
val ReleaseModule: Module = module {
}
