// Koin Module's createdAtStart flag in the two forms app/di9's registries read it (module.createdAtStart and
// module.shouldCreateAtStart()); hands on to koinflags.ModuleFlags, since Kotlin outside Koin can't read the flag.
package app.di9

import koinflags.ModuleFlags
import org.koin.core.module.Module

val Module.createdAtStart: Boolean
    get() = ModuleFlags.createdAtStart(this)

fun Module.shouldCreateAtStart(): Boolean = createdAtStart
