package modules

import org.koin.core.module.Module
import org.koin.dsl.module
import road.RoadAssets
import roadnames.RoadTypeNames

/** The game repository's Koin modules; KoinInitializer passes both to startKoin. */
object GameRepositoryImpl {
    val repositoryModule: Module = module {
    }

    val module: Module = module {
        // The race road's drawables, which the road composables inject.
        single { RoadAssets() }
        // The road types' names, which the road-type label and header inject.
        single { RoadTypeNames() }
    }
}
