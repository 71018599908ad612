package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the focus state definitions; KoinInitializer passes it to startKoin. */
val FocusState: Module = module {
}
