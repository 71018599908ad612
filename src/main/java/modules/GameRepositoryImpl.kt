package modules

import org.koin.core.module.Module
import org.koin.dsl.module
import road.RoadAssets

/** The game repository's Koin modules; KoinInitializer passes both to startKoin. */
object GameRepositoryImpl {
    val repositoryModule: Module = module {
    }

    val module: Module = module {
        // The race road's drawables, which the road composables inject.
        single { RoadAssets() }
    }
}
