package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** A Koin module that KoinInitializer passes to startKoin. */
val Function2: Module = module {
}
