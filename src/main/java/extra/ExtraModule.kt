package extra

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the extra definitions; KoinInitializer passes it to startKoin. */
val ExtraModule: Module = module {
}
