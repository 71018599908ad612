package features

import app.di.modules.SearchServiceModule
import di2.DiamondsModule
import org.koin.core.module.Module

/** The Koin modules with the feature definitions; KoinInitializer passes them to startKoin. */
object FeatureModule {
    val modules: List<Module> = listOf(DiamondsModule.module, SearchServiceModule)
}
