package modules

import org.koin.core.module.Module
import org.koin.dsl.module

/** The game repository's Koin modules; KoinInitializer passes both to startKoin. */
object GameRepositoryImpl {
    val repositoryModule: Module = module {
    }

    val module: Module = module {
    }
}
