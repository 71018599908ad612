package audio

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the audio definitions; KoinInitializer passes it to startKoin. */
val AudioModule: Module = module {
}
