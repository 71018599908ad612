/*
 * Builds app objects for Koin according to a numeric kind. Each instance holds one index. When
 * invoke is called with a Koin Scope and a ParametersHolder, it switches on that index, resolves
 * the dependencies that kind needs from the scope and returns a newly constructed object. Most
 * kinds ignore the parameters. The two deeplink kinds read a Context and a LoginFlow by position,
 * and the handler kind passes that same pair on when it resolves its navigator. One kind instead
 * takes two connection states and returns a Boolean, and every index without its own branch falls
 * through to building a SignOutNavigator.
 */
package app.config2

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.account.AccountManager
import ads.NativeAdController
import app.ads3.AppDependencies
import analytics3.AnalyticsManager as AuthRepository
import app.base3.GarbebexActivityNavigator as BattleNavManager
import app.upload.Converter
import app.deeplink.CallDeeplinkHandler
import app.deeplink.DeeplinkHandler as DeeplinkHandlerImpl
import app.deeplink.DeeplinkNavigator as DeeplinkNavigatorImpl
import app.deeplink.DeeplinkRouter
import app.diamonds.currency.DiamondHomeIntentFactory
import app.ads.EventForwarder
import app.featureconfig.RemoteFeatureConfig
import app.home.ui.SignOutNavigator
import app.home.component.HomeComponent
import app.locale.language.LanguageSelectorHolder as LanguageManager
import app.locale.language.LanguageSelector as LocaleUpdater
import app.locale.LanguageManager as LanguageSelector
import app.locale.LocaleUpdater as LanguageSelectorHolder
import app.widget.LanguageWidgetPrefs as LanguagePreferences
import app.login.LoginFlow
import profile.UserProfileLauncher
import repository.UserRepository
import app.webview.context.ContextResponseMapper
import app.model.ModelDelegate as ContextRepository
import app.holder.ModelHolder as GetContextUseCase
import app.locale2.LanguageSelector as LanguageWidgetPrefs
import app.widget.mapper.DeviceLocationMapper
import app.widget.mapper.HomeWidgetMapper
import app.widget.mapper.ReferralMapper
import io.garbebex.ads.AdvertisingIdProvider
import io.garbebex.home.data.VideoFeedRepository
import io.garbebex.valtara.component.garbebex.RoomCloseScenario
import io.garbebex.valtara.component.live.binding.RoomsBindingImpl
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.locale.initialization.LocaleLifecycleCallback
import io.garbebex.network.service.GarbebexNetworkService
import io.garbebex.network.service.referral.ReferByUsernameNetworkService
import io.garbebex.network.service.webviews.ContextFetcher
import io.garbebex.webviews.data.repositories.ContextRepositoryImpl
import io.valtara.domain.entity.ConnectionState
import io.valtara.domain.entity.RoomConnectionState
import io.valtara.domain.manager.CallController
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Koin definitions and composable restart callbacks, selected by [index].
 */
class ServiceDefinition(private val index: Int) : (Any?, Any?) -> Any? {

    // The first argument is ignored.
    constructor(unused: Int, index: Int) : this(index)

    /**
     * The result type depends on index, and the caller must pass exactly the argument types that
     * the chosen branch casts to. A null or wrongly typed argument fails the cast and throws
     * before anything is constructed. Each scope.get throws when Koin has no matching definition,
     * so a missing registration surfaces the first time this kind is resolved.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Kinds are matched exactly. A negative index, a number with no branch, or anything above
        // 28 lands in the else branch.
        when (index) {
            0 -> {
                val scope = first as Scope
                // The parameters are never read here, but the cast still throws if something other
                // than a ParametersHolder was passed.
                second as ParametersHolder
                val context = scope.get<Context>()
                return AdvertisingIdProvider(context)
            }
            1 -> {
                val scope = first as Scope
                second as ParametersHolder
                // androidContext() throws Koin's missing-context error when no Android context was
                // registered at start-up. Kinds 0 and 3 resolve Context through get instead.
                val context = scope.androidContext()
                val remoteConfig = scope.get<RemoteFeatureConfig>()
                return NativeAdController(context, remoteConfig)
            }
            2 -> {
                val scope = first as Scope
                second as ParametersHolder
                val remoteConfig = scope.get<RemoteFeatureConfig>()
                return EventForwarder(remoteConfig)
            }
            3 -> {
                val scope = first as Scope
                second as ParametersHolder
                val context = scope.get<Context>()
                val remoteConfig = scope.get<RemoteFeatureConfig>()
                return AppDependencies(context, remoteConfig)
            }
            // Kinds 4, 8, 15, 16, 17 and 19 (recomposition restarts of the racing screens, whose composables stand
            // nowhere under those names) were removed: nothing constructs them. Kind 20 (a ConverterHolder, a type
            // that stands nowhere) was removed too: KoinModuleHolder registers ServiceDefinition(20) for
            // SignOutNavigator, which the fallback builds.
            5 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Needs nothing from the scope, so this is constructed from scratch on every call
                // that Koin routes here.
                return ContextResponseMapper()
            }
            6 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Both collaborators come from the scope. The mapper is the same type that kind 5
                // returns.
                val contextFetcher = scope.get<ContextFetcher>()
                val contextResponseMapper = scope.get<ContextResponseMapper>()
                return ContextRepositoryImpl(contextFetcher, contextResponseMapper)
            }
            7 -> {
                val scope = first as Scope
                second as ParametersHolder
                val contextRepository = scope.get<ContextRepository>()
                return GetContextUseCase(contextRepository)
            }
            9 -> {
                val scope = first as Scope
                second as ParametersHolder
                val localeUpdater = scope.get<LocaleUpdater>()
                val languagePreferences = scope.get<LanguagePreferences>()
                val remoteConfig = scope.get<RemoteFeatureConfig>()
                // The constructor takes the locale updater, the preferences and the remote config
                // in this order.
                return LanguageSelector(localeUpdater, languagePreferences, remoteConfig)
            }
            10 -> {
                val scope = first as Scope
                second as ParametersHolder
                val languagePreferences = scope.get<LanguagePreferences>()
                return LocaleUpdater(languagePreferences)
            }
            11 -> {
                val scope = first as Scope
                second as ParametersHolder
                // androidApplication() yields the Application registered with Koin and throws if
                // start-up supplied none.
                val application = scope.androidApplication()
                return LanguageSelectorHolder(application)
            }
            12 -> {
                val scope = first as Scope
                second as ParametersHolder
                val selectorHolder = scope.get<LanguageSelectorHolder>()
                val localeUpdater = scope.get<LocaleUpdater>()
                val languageSelector = scope.get<LanguageSelector>()
                // The holder, updater and selector are resolved in this order and handed to the
                // constructor in that same order.
                return LocaleLifecycleCallback(selectorHolder, localeUpdater, languageSelector)
            }
            13 -> {
                val scope = first as Scope
                second as ParametersHolder
                val selectorHolder = scope.get<LanguageSelectorHolder>()
                val localeUpdater = scope.get<LocaleUpdater>()
                return LanguageManager(selectorHolder, localeUpdater)
            }
            14 -> {
                val scope = first as Scope
                second as ParametersHolder
                val languagePreferences = scope.get<LanguagePreferences>()
                val application = scope.androidApplication()
                val localeUpdater = scope.get<LocaleUpdater>()
                // The Application goes last here, after the preferences and the updater, unlike
                // kind 11, where it is the only argument.
                return LanguageWidgetPrefs(languagePreferences, localeUpdater, application)
            }
            18 -> {
                // Both arguments are connection enums rather than a Scope and parameters. The
                // result is true when the room is JOINING or the connection is anything but
                // CONNECTED. For example, JOINING with CONNECTED gives true, a non-joining room
                // with CONNECTED gives false, and any room with a non-CONNECTED state gives true.
                val roomState = first as RoomConnectionState
                val connectionState = second as ConnectionState
                return roomState == RoomConnectionState.JOINING || connectionState != ConnectionState.CONNECTED
            }
            21 -> {
                val scope = first as Scope
                second as ParametersHolder
                val referralService = scope.get<ReferByUsernameNetworkService>()
                val userRepository = scope.get<UserRepository>()
                return ReferralMapper()
            }
            22 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Constructed with no arguments.
                return DeviceLocationMapper()
            }
            23 -> {
                val scope = first as Scope
                second as ParametersHolder
                val deviceLocationMapper = scope.get<DeviceLocationMapper>()
                return HomeWidgetMapper()
            }
            24 -> {
                val scope = first as Scope
                second as ParametersHolder
                val networkService = scope.get<GarbebexNetworkService>()
                val homeWidgetMapper = scope.get<HomeWidgetMapper>()
                // Combines the network service and the widget mapper, both resolved from the scope
                // at construction time.
                return VideoFeedRepository(networkService, homeWidgetMapper)
            }
            25 -> {
                val scope = first as Scope
                second as ParametersHolder
                val roomsBinding = scope.get<RoomsBindingImpl>()
                // The returned handler takes no constructor arguments.
                return CallDeeplinkHandler()
            }
            26 -> {
                val scope = first as Scope
                val parameters = second as ParametersHolder
                // elementAt reads by position and checks the type, so callers must supply
                // parametersOf(context, loginFlow) in exactly this order. A missing or mistyped
                // entry throws.
                val context = parameters.elementAt<Context>(0, Context::class)
                val loginFlow = parameters.elementAt<LoginFlow>(1, LoginFlow::class)
                // The remaining seven collaborators take no parameters and are passed to the
                // constructor in the same order they are fetched.
                val battleNavManager = scope.get<BattleNavManager>()
                val profileLauncher = scope.get<UserProfileLauncher>()
                val deeplinkRouter = scope.get<DeeplinkRouter>()
                val liveRoomNavigator = scope.get<LiveRoomNavigator>()
                val roomCloseScenario = scope.get<RoomCloseScenario>()
                val callController = scope.get<CallController>()
                val diamondHomeIntentFactory = scope.get<DiamondHomeIntentFactory>()
                return DeeplinkNavigatorImpl(
                    context,
                    loginFlow,
                    battleNavManager,
                    profileLauncher,
                    deeplinkRouter,
                    liveRoomNavigator,
                    roomCloseScenario,
                    callController,
                    diamondHomeIntentFactory
                )
            }
            27 -> {
                val scope = first as Scope
                val parameters = second as ParametersHolder
                val context = parameters.elementAt<Context>(0, Context::class)
                val loginFlow = parameters.elementAt<LoginFlow>(1, LoginFlow::class)
                // The navigator is resolved with the same two values in the same order that kind
                // 26 reads them, so a navigator built by that kind receives this caller's context
                // and login flow rather than shared ones.
                val navigator = scope.get<DeeplinkNavigatorImpl> { parametersOf(context, loginFlow) }
                val authRepository = scope.get<AuthRepository>()
                val callController = scope.get<CallController>()
                // The handler wraps that per-call navigator together with the shared auth
                // repository and call controller.
                return DeeplinkHandlerImpl(navigator, authRepository, callController)
            }
            28 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Returns a new component without touching the scope.
                return HomeComponent()
            }
            else -> {
                // Covers every index that has no branch above, including the gaps between the
                // listed kinds. Each of these builds a SignOutNavigator from the remote config and
                // the account manager, so an unexpected index still yields an object rather than
                // an error.
                val scope = first as Scope
                second as ParametersHolder
                val remoteConfig = scope.get<RemoteFeatureConfig>()
                val accountManager = scope.get<AccountManager>()
                return SignOutNavigator(remoteConfig, accountManager)
            }
        }
    }
}
