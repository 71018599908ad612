/*
 * Builds Koin instances by index. Each DefinitionFactory object acts as a function of a Scope and
 * parameters, and its fixed index picks which class to construct, so one class serves as many Koin
 * definitions. Dependencies are pulled from the calling Scope with get, which makes Koin build
 * them through their own definitions first. p2 is never read, so injected parameters change
 * nothing. Several branches build types that other branches consume, such as the menu chain from
 * MenuItemMapper up to MenuScreenState.
 */
package app.di2

import analytics3.AnalyticsConfig
import analyticscore.AnalyticsEntry
import analytics3.AnalyticsManager
import analytics.AnalyticsContext
import analytics.AnalyticsHolder
import ads2.AdHolder
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.K_2
import dashboard.mapping.TelviLioMapper
import dashboard.mapping.TelviLioTipMapper
import dashboard.mapping.DashboardEarningsMapper
import app.resources.ProfileBannerProvider
import centerpages.PageDefaults
import centerpages.PageProvider
import centerpages.PageRepository
import app.config6.AppInfo
import app.deeplink.DeeplinkAnalyticsListener
import app.deeplink.DeeplinkRouter
import device.DeviceRepository
import home.menu.HomeMenuProvider
import home.menu.MenuController
import home.menu.MenuItemPair
import home.menu.MenuScreenState
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.analytics.service.GarbebexAnalyticsService
import io.garbebex.astro.data.repository.AstroHomeRepository
import io.garbebex.home.domain.UserStatsRefresher
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.network.service.diamonds.DiamondsNetworkService
import io.menu.internal.domain.entity.ProductCenterPage
import io.menu.internal.ui.profile.MenuProfileViewModel
import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.GetUserProfileUseCase
import io.profile.domain.usecase.GetUserStatsUseCase
import linkstate.DeepLinkHolder
import app.menu3.CoordinatorKeyListener
import app.menu3.MenuItemMapper
import app.home.ui.HomeNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import prefs.AppPreferences
import app.util.EmptyPlaceholder
import menubuilder.ProfileApi
import profileapi.ProfileApiClient
import profileapi.ProfileApiHelper
import app.profile3.ProfileSettingsManager
import sessions.SessionHolder
import analytics4.CleverTapAnalytics
import analytics4.FacebookAnalytics
import analytics4.FirebaseTracker
import tracking.EventTracker
import app.auth.token.TokenPreferenceListener
import app.component.ComponentHolder
import app.featureconfig.RemoteFeatureConfig
import app.permissions.CallsPermissions
import app.resources.AppResources
import auth.ColorScheme
import environment.EnvironmentResolver

// Koin definitions, picked by index.
class DefinitionFactory(val index: Int) :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Any index outside 0 to 28, negatives included, falls to the last branch and builds an
     * TelviLioTipMapper; an unknown index is never rejected.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (index) {
        0 -> ProfileBannerProvider(p1.get<UserSessionStore>())
        1 -> {
            // Resolved but not passed on.
            p1.get<Context>()
            // Each get still makes Koin resolve that definition, so a missing PageProvider or
            // AppPreferences throws here even though nothing returned uses it.
            p1.get<PageProvider>()
            p1.get<AppPreferences>()
            val helper = ProfileApiHelper()
            K_2<Any?>()
            helper
        }
        2 -> ProfileApiClient()
        // The menu's row list (menubuilder.ProfileApi) takes no arguments.
        3 -> ProfileApi()
        4 -> PageDefaults()
        5 -> {
            // Resolving EmptyPlaceholder, which index 7 builds, must still succeed before
            // PageRepository is built with no arguments.
            p1.get<EmptyPlaceholder>()
            PageRepository()
        }
        6 -> {
            // Both lookups must resolve (indices 5 and 4 build these types), yet the returned
            // PageProvider takes neither.
            p1.get<PageRepository>()
            p1.get<PageDefaults>()
            PageProvider()
        }
        7 -> {
            p1.get<AppPreferences>()
            val placeholder = EmptyPlaceholder()
            // values() builds the enum's array and discards it; the branch returns the fresh
            // EmptyPlaceholder.
            ProductCenterPage.values()
            placeholder
        }
        // DiModule registers this branch as the MenuProfileViewModel definition; all five
        // arguments come from the scope.
        8 -> MenuProfileViewModel(
            p1.get<GetUserProfileUseCase>(),
            p1.get<UserSessionStore>(),
            p1.get<ProfileSettingsManager>(),
            p1.get<AppInfo>(),
            p1.get<Application>()
        )
        9 -> DeeplinkAnalyticsListener()
        // The second argument's type is inferred from DeeplinkRouter's constructor, so whatever
        // Koin holds for that type is passed.
        10 -> DeeplinkRouter(p1.get<AppInfo>(), p1.get())
        // The holder starts with Uri.EMPTY as its uri.
        11 -> DeepLinkHolder().also { it.uri = Uri.EMPTY }
        12 -> HomeMenuProvider(p1.get<RemoteFeatureConfig>())
        13 -> MenuItemMapper(p1.get<AppResources>(), p1.get<CallsPermissions>())
        // In the menu chain, MenuItemMapper (13) feeds CoordinatorKeyListener (15), and both feed
        // MenuItemPair (17), which MenuController (14) and MenuScreenState (16) consume. No branch
        // needs its own type, so the chain has no cycle.
        14 -> MenuController(p1.get<HomeMenuProvider>(), p1.get<MenuItemPair>(), p1.get<UserSessionStore>())
        15 -> CoordinatorKeyListener(p1.get<MenuItemMapper>())
        16 -> MenuScreenState(p1.get<MenuController>(), p1.get<MenuItemPair>())
        17 -> MenuItemPair(p1.get<CoordinatorKeyListener>(), p1.get<MenuItemMapper>())
        // All three argument types are inferred from UserStatsRefresher's constructor.
        18 -> UserStatsRefresher(p1.get(), p1.get(), p1.get())
        19 -> HomeNavigator(p1.get<UserSessionStore>())
        20 -> AnalyticsManager(p1.get<AnalyticsConfig>(), p1.get<CredentialsProvider>())
        21 -> AnalyticsEntry()
        22 -> CleverTapAnalytics(
            p1.get<AnalyticsContext>(),
            p1.get<DeviceRepository>(),
            p1.get<ColorScheme>(),
            p1.get<AnalyticsHolder>(),
            p1.get<AdHolder>(),
            p1.get<Context>()
        )
        23 -> FirebaseTracker(p1.get<Context>())
        24 -> FacebookAnalytics(p1.get<Context>())
        // Seven inferred dependencies; if Koin has no definition for any of them, this branch
        // throws when resolved.
        25 -> GarbebexAnalyticsService(p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get(), p1.get())
        // This factory also builds its three mapper types, at 27, 28 and the else branch.
        26 -> AstroHomeRepository(
            p1.get<CoreV3NetworkService>(),
            p1.get<DiamondsNetworkService>(),
            p1.get<TelviLioMapper>(),
            p1.get<TelviLioTipMapper>(),
            p1.get<DashboardEarningsMapper>()
        )
        27 -> TelviLioMapper(p1.get<ComponentHolder>(), p1.get<EnvironmentResolver>())
        28 -> DashboardEarningsMapper()
        else -> TelviLioTipMapper()
    }
}
