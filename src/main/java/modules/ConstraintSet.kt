package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** Koin module with the layout constraint definitions; KoinInitializer passes it to startKoin. */
val ConstraintSet: Module = module {
}
