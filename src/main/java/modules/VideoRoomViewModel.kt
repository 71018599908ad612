package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the video room view model definitions; KoinInitializer passes it to startKoin. */
val VideoRoomViewModel: Module = module {
}
