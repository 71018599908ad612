package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the VelveTra repository definitions; KoinInitializer passes it to startKoin. */
val VelveTraRepositoryImpl: Module = module {
}
