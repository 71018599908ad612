/*
 * Resolves one service from the global injector's root scope, chosen by the index fixed at
 * construction. Each invoke looks the service up again through GlobalInjector.current(), so the
 * result follows whichever injector is current at call time. Several types sit at more than one
 * index, so distinct indices can return the same lookup. Every index outside 0 to 28 resolves the
 * deep link handler.
 */
package app.fcm.handler

import app.account.AccountRepository
import analytics4.CleverTapAnalytics
import analytics4.FacebookAnalytics
import analytics4.FirebaseTracker
import ads2.ConfigProvider
import deeplink.DeepLinkHandler
import app.injection.GlobalInjector
import app.injection.definitions.DefinitionContext
import app.language.LanguageRepository
import app.locale.language.LanguageSelector
import purchase.LiveRoomViewModel
import app.network.NetworkMonitor
import app.onboarding.OnboardingManager
import preferences.PreferenceHolder
import app.provider.Provider
import app.remoteconfig.RemoteConfigRepository
import session.SessionManager
import tracking.EventTracker
import io.profile.data.repository.UserManager
import app.wallet.WalletManager
import io.auth.data.credentials.CredentialsProvider as CredentialsManager
import io.auth.data.repository.AuthRepository
import io.garbebex.ads.AdsManager
import io.garbebex.analytics.data.AnalyticsDataSource
import io.garbebex.devtools.data.FeatureConfigStore as DevToolsRepository
import io.garbebex.locale.initialization.LocaleLifecycleCallback as LocaleInitializer
import io.garbebex.valtara.ui.battle.BattleNavManager
import io.profile.data.repository.ProfileRepository

/**
 * definitionContext is taken but not stored; only providerIndex affects invoke.
 */
class ServiceProvider(definitionContext: DefinitionContext, val providerIndex: Int) : Provider {

    /**
     * Every branch passes the same two null arguments to get and differs only in the requested
     * type.
     */
    override operator fun invoke(): Any? {
        // For example, providerIndex 9 yields the LiveRoomViewModel lookup, while 29 or -1 falls
        // through to the else branch and gets DeepLinkHandler.
        return when (providerIndex) {
            0 -> GlobalInjector.current().registry.rootScope.get(PreferenceHolder::class, null, null)
            1 -> GlobalInjector.current().registry.rootScope.get(CredentialsManager::class, null, null)
            2 -> GlobalInjector.current().registry.rootScope.get(UserManager::class, null, null)
            3 -> GlobalInjector.current().registry.rootScope.get(ProfileRepository::class, null, null)
            4 -> GlobalInjector.current().registry.rootScope.get(BattleNavManager::class, null, null)
            5 -> GlobalInjector.current().registry.rootScope.get(WalletManager::class, null, null)
            6 -> GlobalInjector.current().registry.rootScope.get(ConfigProvider::class, null, null)
            7 -> GlobalInjector.current().registry.rootScope.get(LocaleInitializer::class, null, null)
            8 -> GlobalInjector.current().registry.rootScope.get(SessionManager::class, null, null)
            9 -> GlobalInjector.current().registry.rootScope.get(LiveRoomViewModel::class, null, null)
            10 -> GlobalInjector.current().registry.rootScope.get(AccountRepository::class, null, null)
            11 -> GlobalInjector.current().registry.rootScope.get(EventTracker::class, null, null)
            12 -> GlobalInjector.current().registry.rootScope.get(CleverTapAnalytics::class, null, null)
            13 -> GlobalInjector.current().registry.rootScope.get(FacebookAnalytics::class, null, null)
            14 -> GlobalInjector.current().registry.rootScope.get(FirebaseTracker::class, null, null)
            15 -> GlobalInjector.current().registry.rootScope.get(AnalyticsDataSource::class, null, null)
            16 -> GlobalInjector.current().registry.rootScope.get(LanguageSelector::class, null, null)
            17 -> GlobalInjector.current().registry.rootScope.get(LanguageRepository::class, null, null)
            18 -> GlobalInjector.current().registry.rootScope.get(AdsManager::class, null, null)
            // ProfileRepository is also requested at index 3 and again at 28, so all three indices
            // give the same lookup.
            19 -> GlobalInjector.current().registry.rootScope.get(ProfileRepository::class, null, null)
            // Same type as index 1.
            20 -> GlobalInjector.current().registry.rootScope.get(CredentialsManager::class, null, null)
            21 -> GlobalInjector.current().registry.rootScope.get(RemoteConfigRepository::class, null, null)
            // Same type as index 16.
            22 -> GlobalInjector.current().registry.rootScope.get(LanguageSelector::class, null, null)
            // Same type as index 8.
            23 -> GlobalInjector.current().registry.rootScope.get(SessionManager::class, null, null)
            24 -> GlobalInjector.current().registry.rootScope.get(AuthRepository::class, null, null)
            25 -> GlobalInjector.current().registry.rootScope.get(NetworkMonitor::class, null, null)
            26 -> GlobalInjector.current().registry.rootScope.get(DevToolsRepository::class, null, null)
            27 -> GlobalInjector.current().registry.rootScope.get(OnboardingManager::class, null, null)
            28 -> GlobalInjector.current().registry.rootScope.get(ProfileRepository::class, null, null)
            else -> GlobalInjector.current().registry.rootScope.get(DeepLinkHandler::class, null, null)
        }
    }
}
