/*
 * Starts Koin once during App Startup by gathering every dependency-injection module into one list
 * and registering it with the Android context and a logger. create builds that list by joining a
 * fixed list of module objects with the module collections exposed by many holder objects, then
 * hands it to startKoin in one call. Initializers that name this class in their dependencies run
 * only after it has finished.
 */
package io.garbebex.app.components.initialization.koin

import account.AccountModule
import android.content.Context
import androidx.startup.Initializer
import app.config2.AppConfig
import audio.AudioModule
import buildtype.DebugModule
import buildtype.ReleaseModule
import app.di22.FeatureCatalogSpecs
import chat.ChatModule
import app.di.module.ConfigRegistry
import app.constants.ItemList
import app.data.settings.DataStoreGroups
import app.di21.DefaultItems
import app.defaults.DefaultSettingsRegistry
import app.di4.DomainModules
import extra.ExtraModule
import app.di12.FeatureList
import features.FeatureModule
import helpers.HelperModule
import infra.InfraModule
import app.registry.ItemCatalog
import app.di15.KoinModules
import moduleset.ModuleSet
import app.di23.AppModule
import modules.CacheModule
import modules.ConstraintSet
import modules.CoreModule
import modules.FocusState
import modules.Function2
import modules.GameRepositoryImpl
import modules.NetworkModule
import modules.VelveTraRepositoryImpl
import modules.StorageModule
import modules.VideoRoomViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import app.preview.themes.PreviewGroups
import profile.ProfileModule
import app.config.providers.ProviderRegistry
import app.di13.AllRegistry
import config.RemoteConfigDefaults
import services.ServicesModule
import settings.SettingsModule
import di.SettingsDefaults
import app.config4.SharedConfig
import socket.SocketModule
import stats.StatsModule
import org.koin.core.module.Module
import app.modules.dataModule
import app.modules.AddToSeatViewModel
import app.modules.LiveRoomModule
import app.modules.PollsModules
import app.modules.QuizModule
import app.modules.WalletModule
import app.modules.SelveRenManagerModule
import app.modules.SelveRenViewModelModule
import app.modules.VelveTraModule
import app.modules.helpModuleSingle
import app.modules.helpModuleViewModels
import app.modules.helpModuleFactories
import app.di13.liveRoomModule
import app.di2.DiModule

class KoinInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Each + adds its right operand in one of two ways: a single Module is appended as one
        // element, while a collection is spread in element by element. A module listed twice
        // simply appears twice in the list.
        val appModules = listOf(
            CoreModule,
            AppConfig.config,
            NetworkModule,
            Function2,
            ConstraintSet,
            GameRepositoryImpl.repositoryModule,
            StorageModule,
            AppModule.module,
            FocusState,
            GameRepositoryImpl.module,
            AudioModule
        ) + SettingsModule + CacheModule + ExtraModule +
            AllRegistry.items +
            ServicesModule.modules + VideoRoomViewModel +
            FeatureModule.modules +
            FeatureCatalogSpecs.specs +
            ProfileModule.modules +
            DefaultSettingsRegistry.allSettings + RemoteConfigDefaults.configModule +
            HelperModule.modules +
            SocketModule.modules +
            PreviewGroups.allPreviews +
            ItemCatalog.items +
            ConfigRegistry.configs +
            ItemList.items + DebugModule + ReleaseModule +
            DataStoreGroups.defaultGroups + app.config3.AppConfig.defaults + DomainModules.module + SharedConfig.settings +
            DefaultItems.items +
            ProviderRegistry.providers +
            AccountModule.modules +
            InfraModule.modules +
            SettingsDefaults.defaults +
            ModuleSet.modules +
            StatsModule.modules +
            ChatModule.modules +
            FeatureList.features + KoinModules.module + VelveTraRepositoryImpl +
            UnstartedModules.modules + ScreenDefinitions +
            // app.di14's modules (the login launcher's factory among them), which nothing started.
            listOf(app.di14.KoinModules.dataModule, app.di14.KoinModules.viewAdapterModule,
                app.di14.KoinModules.networkModule, app.di14.KoinModules.profileModule) +
            // The first commit's DSL modules, which nothing started (last, so their definitions win over repeats).
            listOf(dataModule, AddToSeatViewModel, LiveRoomModule, PollsModules,
                QuizModule, WalletModule, SelveRenManagerModule, SelveRenViewModelModule,
                VelveTraModule, helpModuleSingle, helpModuleViewModels, helpModuleFactories,
                liveRoomModule, DiModule)

        // startKoin throws if a Koin application is already running in the process, so this must
        // run only once; App Startup runs each initializer a single time.
        startKoin {
            // Registers the context App Startup supplies, so definitions that call
            // androidContext() receive it.
            androidContext(context)
            // Sends Koin's own log messages to Logcat.
            androidLogger()

            // The Java holders hand over raw lists; every element is a Module.
            @Suppress("UNCHECKED_CAST")
            modules(appModules as List<Module>)
        }

        // Only the startKoin side effect matters: App Startup caches Unit.

    }

    /**
     * With no dependencies, this can run first. LifecycleInitializer,
     * LocaleLifecycleInitializerBridge and VideoInitializer list it, so Koin is running before any
     * of them is created.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
