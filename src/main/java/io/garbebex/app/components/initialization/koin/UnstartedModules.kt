package io.garbebex.app.components.initialization.koin

import app.di.modules.CoreServiceModule
import app.di10.AppDefaults
import app.di16.EventsModule
import app.di16.ViewModelModule as ComponentViewModelModule
import app.di17.ModuleDefinitions
import app.di23.ModuleDefinition2
import app.di9.ModuleDispatcher
import app.di13.KoinDefinitionLambda
import app.di13.LiveRoomModuleDefinition
import app.modules2.webViewKoinModule
import app.rooms.config.RoomSettingsDefaults
import org.koin.core.module.Module
import app.di.DispatchLambda as DefinitionsLambda
import app.koin.lambdas.DispatchLambda as FeatureModulesLambda
import modules.DiDefinitions as DiamondsModules

/**
 * The modules that no holder handed to startKoin: the module-building kinds of the Koin dispatchers
 * that nothing built a module from (the screens' view models and their repositories: auth, profile,
 * settings, history, diamonds, search, notifications, the paid-DM and private-call plumbing), the
 * Java holders nothing listed, and the DSL modules nothing listed. KoinInitializer passes them to
 * startKoin.
 */
internal object UnstartedModules {

    /** A new module filled by one dispatcher kind, as the Java holders (app.di10.AppDefaults) build theirs. */
    private fun built(fill: (Any?) -> Any?): Module = Module(false).also { fill(it) }

    val modules: List<Module> = listOf(
        // Search (2) and the profile API and centre pages (15).
        built(DefinitionsLambda(2)), built(DefinitionsLambda(15)),
        // Quiz and room storage (1), login (17), the login screens' view models (19), spam
        // protection (20), feature gates (22), country codes and settings (24), settings screens (26).
        built(KoinDefinitionLambda(1)), built(KoinDefinitionLambda(17)), built(KoinDefinitionLambda(19)),
        built(KoinDefinitionLambda(20)), built(KoinDefinitionLambda(22)), built(KoinDefinitionLambda(24)),
        built(KoinDefinitionLambda(26)),
        // Profile screens (1, 2), profile mappers (3), profile data (4), history mappers (5), dev
        // tools (6, 7), profile use cases (12), history data (13) and screens (14), network state (17),
        // network helpers (18).
        built(ModuleDefinitions(1)), built(ModuleDefinitions(2)), built(ModuleDefinitions(3)),
        built(ModuleDefinitions(4)), RoomSettingsDefaults.DEFAULT_SETTINGS, built(ModuleDefinitions(6)),
        built(ModuleDefinitions(7)), built(ModuleDefinitions(12)), built(ModuleDefinitions(13)),
        built(ModuleDefinitions(14)), built(ModuleDefinitions(17)), built(ModuleDefinitions(18)),
        // Flags (1), push handling (2), user notifications (3), app services and the toolbar
        // navigator (4), the profile and splash view models (7), credentials (25).
        built(ModuleDefinition2(1)), built(ModuleDefinition2(2)), built(ModuleDefinition2(3)),
        built(ModuleDefinition2(4)), built(ModuleDefinition2(7)), built(ModuleDefinition2(25)),
        // Database and DAOs (13), network services (15), private-call plumbing (22), paid DM (23), call manager (26).
        built(ModuleDispatcher(13)), AppDefaults.defaultSettings, built(ModuleDispatcher(22)), built(ModuleDispatcher(23)),
        built(ModuleDispatcher(26)),
        // Settings and logout (21), activity lifecycle (22), crash reports (23), follow state (25),
        // profile tabs (28).
        built(FeatureModulesLambda(21)), built(FeatureModulesLambda(22)), built(FeatureModulesLambda(23)),
        built(FeatureModulesLambda(25)), built(FeatureModulesLambda(28)),
        // Diamonds: auth helpers (1), mappers (3), purchase (4), repository (6), discover (7),
        // screens (9), web event parsers (12), web view (13).
        built(DiamondsModules(1)), built(DiamondsModules(3)), built(DiamondsModules(4)),
        built(DiamondsModules(6)), built(DiamondsModules(7)), built(DiamondsModules(9)),
        built(DiamondsModules(12)), built(DiamondsModules(13)),
        // The DSL modules of the first commit that nothing listed, and the live room's declaration
        // (its scenarios and room event handlers) that nothing applied to a module.
        Module(false).apply(LiveRoomModuleDefinition),
        CoreServiceModule, EventsModule.module, ComponentViewModelModule.module, webViewKoinModule,
    )
}
