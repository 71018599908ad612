package settings

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the settings definitions; KoinInitializer passes it to startKoin. */
val SettingsModule: Module = module {
}
