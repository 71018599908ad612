/*
 * Builds dependency objects on request: invoke treats its receiver as a Koin Scope, ignores its
 * second argument, and uses the fixed index to choose one class to construct, fetching each
 * constructor argument from the scope with get. Several entries need types that other indices
 * build: 6 and 7 use the sources from 2 and 3, 17, 18 and 19 form a chain starting from 20 and 16,
 * and the fallback branch uses the repository from 25. Any index other than 0 to 28 takes the
 * fallback branch.
 */
package di

import kotlinx.coroutines.CoroutineScope
import account.AccountRepository
import analytics.AnalyticsTracker
import android.app.Application
import android.content.Context
import app.profile.attributes.UserAttributesProvider
import app.viewmodel.ViewModelHolder
import authorization.AuthorizationRepository
import app.bridge.ServiceBridge
import app.bridge.ServiceBridgeFactory
import app.contract.GiftRepository
import countrycode.CountryCodeRepository
import countrycode.CountryCodeSource
import discover.DiscoverViewModel
import app.prefs.listener.CaptchaPreferenceListener
import app.featureconfig.RemoteFeatureConfig
import feed.FeedProviderHolder
import app.follow.factory.FollowerIntentFactory
import functions.BinaryFunction
import ralsavel.MyRalsaVelSource
import ralsavel.SessionRalsaVelSource
import interactor.ProfileInteractor
import io.auth.data.credentials.CredentialsProvider
import io.auth.data.repository.AuthorizationRepositoryImpl
import io.auth.domain.manager.SaveAuthorizationManager
import io.auth.domain.usecase.CheckUserStatusUseCase
import io.auth.domain.usecase.RegisterUserUseCase
import io.garbebex.app.domain.usecase.FCMActionUseCase
import io.garbebex.app.domain.usecase.ProfileGiftUseCase
import io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase
import io.garbebex.app.ui.notification.prompt.NotificationPromptManagerImpl
import io.garbebex.app.ui.splash.SplashViewModel
import io.garbebex.network.service.referral.ReferByUsernameNetworkService
import io.history.internal.ui.order.history.OrderHistoryViewModel as SessionOrderHistoryViewModel
import io.history.internal.ui.order.missing.CallsMissingHistoryViewModel
import io.history.internal.ui.order.missing.ChatMissingHistoryViewModel
import io.profile.data.repository.UserSessionStore
import io.profile.domain.provider.ProfilePictureManager
import io.profile.domain.provider.UserStatsProvider
import app.profile.model.LauncherIconSwitcher
import app.listeners.RoomsShareDialogLauncher
import app.locale2.LanguageSelector
import app.activitycallbacks.ActivityListenerHub
import app.logging.Logger2
import app.orderhistory.OrderHistoryViewModel as MyOrderHistoryViewModel
import balance.DiamondBalanceProvider
import app.contract.ProfileDataSource
import app.profile.tabs.ProfileTab
import org.koin.core.scope.Scope
import app.holders.ContentLanguageStore
import app.navigation.tabs.TabConfigMarker
import app.navigation.tabs.DiscoverConfigHolder
import app.navigation.tabs.ProfileTabLoader
import app.data.TipRepository
import app.auth.token.TokenPreferenceListener
import app.model2.ContentHolder
import app.polls.PollTextResolver
import app.auth.mapper.UserResponseMapper
import io.auth.data.credentials.CredentialsProviderImpl as Credentials
import io.garbebex.database.service.ProfileDaoService
import io.garbebex.valtara.component.gift.GiftManager
import io.garbebex.network.service.auth.AuthorizationNetworkService
import io.garbebex.network.service.core.CoreV3NetworkService
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.common.utils.network.ConnectionListenerImp
import io.history.domain.repository.OrderHistoryRepository
import io.profile.domain.usecase.GetUserProfileUseCase

/**
 * Dependency definitions; [index] selects which object [invoke] creates from the given scope.
 */
class ModuleDefinitions(@JvmField val index: Int) : BinaryFunction {

    /**
     * Every call constructs a fresh object with the matching constructor and keeps no reference to
     * it here; parameters is never read, so null or any other value is accepted.
     */
    override fun invoke(receiver: Any?, parameters: Any?): Any {
        // The unchecked-style cast with as throws ClassCastException when receiver is null or not
        // a Scope, and it runs before the index is examined.
        val scope = receiver as Scope
        // Indices 0 through 28 each have their own branch, and every other value falls to else;
        // for example, -1 and 29 both produce a CountryCodeSource.
        return when (index) {
            // Arguments are looked up in the order the constructor takes them, so a lookup the
            // scope cannot satisfy stops construction before the object exists.
            0 -> ProfilePictureManager(
                scope.get<AnalyticsTracker>(),
                scope.get<UserSessionStore>(),
                scope.get<CoroutineScope>(),
                scope.get<TokenPreferenceListener>()
            )
            // Entries 1, 8, 10, 11, 12 and 16 take nothing from the scope and could be built
            // without it, although the receiver cast still runs first.
            1 -> UserStatsProvider()
            // Entries 2 and 3 request the same two types in the same order and differ only in the
            // class they produce, which decides whether entry 6 or entry 7 can use the result.
            2 -> MyRalsaVelSource(
                scope.get<OrderHistoryRepository>(),
                scope.get<UserSessionStore>()
            )
            3 -> SessionRalsaVelSource(
                scope.get<OrderHistoryRepository>(),
                scope.get<UserSessionStore>()
            )
            // The alias MyOrderHistoryViewModel needs only the session store, while entry 5 builds
            // the other OrderHistoryViewModel, imported as SessionOrderHistoryViewModel, from four
            // dependencies including Application.
            4 -> MyOrderHistoryViewModel(
                scope.get<UserSessionStore>()
            )
            5 -> SessionOrderHistoryViewModel(
                scope.get<ConnectionListenerImp>(),
                scope.get<OrderHistoryRepository>(),
                scope.get<UserSessionStore>(),
                scope.get<Application>()
            )
            // The scope must resolve MyRalsaVelSource, the type index 2 builds. Index 7 needs
            // SessionRalsaVelSource from index 3.
            6 -> CallsMissingHistoryViewModel(
                scope.get<MyRalsaVelSource>(),
                scope.get<Application>()
            )
            7 -> ChatMissingHistoryViewModel(
                scope.get<SessionRalsaVelSource>(),
                scope.get<Application>()
            )
            8 -> FollowerIntentFactory()
            9 -> ProfileInteractor(
                scope.get<ProfileDataSource>()
            )
            10 -> RoomsShareDialogLauncher()
            11 -> ServiceBridge()
            12 -> ServiceBridgeFactory()
            13 -> ProfileGiftUseCase(
                scope.get<GiftManager>(),
                scope.get<GiftRepository>(),
                scope.get<DiamondBalanceProvider>()
            )
            14 -> FCMActionUseCase(
                scope.get<GetUserProfileUseCase>(),
                scope.get<UserSessionStore>()
            )
            // The network service is written with its full package name because it is not
            // imported, and this entry asks for Context, whereas entries 5, 6, 7 and 23 ask for
            // Application.
            15 -> SwitchUserFollowStateUseCase(
                scope.get<Context>(),
                scope.get<io.garbebex.network.service.GarbebexNetworkService>(),
                scope.get<UserSessionStore>(),
                scope.get<ProfileDaoService>(),
                scope.get<AccountRepository>()
            )
            16 -> TabConfigMarker()
            // ProfileTabLoader needs ProfileTab, which entry 20 builds, so the chain runs from 20
            // to 17, then to 18 together with the TabConfigMarker from 16, and finally to
            // DiscoverViewModel in 19.
            17 -> ProfileTabLoader(
                scope.get<ProfileTab>()
            )
            18 -> DiscoverConfigHolder(
                scope.get<ProfileTabLoader>(),
                scope.get<TabConfigMarker>()
            )
            19 -> DiscoverViewModel(
                scope.get<DiscoverConfigHolder>()
            )
            20 -> ProfileTab(
                scope.get<RemoteFeatureConfig>()
            )
            // This entry and entry 20 both request RemoteFeatureConfig, so a single binding of
            // that type in the scope feeds the profile tab as well as the notification prompt.
            21 -> NotificationPromptManagerImpl(
                scope.get<TipRepository>(),
                scope.get<RemoteFeatureConfig>(),
                scope.get<ActivityListenerHub>()
            )
            22 -> UserAttributesProvider(
                scope.get<PollTextResolver>(),
                scope.get<UserSessionStore>()
            )
            // The LanguageSelector requested here is the imported app.locale2 type, while entry 24
            // requests app.locale.language.LanguageSelector, which has the same simple name, so
            // copying either lookup to the other branch would query the scope for the wrong type.
            23 -> SplashViewModel(
                scope.get<Application>(),
                scope.get<CaptchaPreferenceListener>(),
                scope.get<LauncherIconSwitcher>(),
                scope.get<UserSessionStore>(),
                scope.get<LanguageSelector>(),
                scope.get<FeedProviderHolder>()
            )
            // Credentials is an import alias for CredentialsProviderImpl, not a separate type.
            24 -> AuthorizationRepositoryImpl(
                scope.get<AuthorizationNetworkService>(),
                scope.get<Credentials>(),
                scope.get<CountryCodeManagerImpl>(),
                scope.get<app.locale.language.LanguageSelector>(),
                scope.get<UserResponseMapper>(),
                scope.get<CoreV3NetworkService>()
            )
            // The else branch asks the scope for countrycode.CountryCodeRepository, the class this
            // entry constructs from a Context.
            25 -> CountryCodeRepository(
                scope.get<Context>()
            )
            26 -> {
                // Lookups run in this order, which differs from the constructor's parameter order
                val authRepository = scope.get<AuthorizationRepository>()
                val authorizationManager = scope.get<SaveAuthorizationManager>()
                val referralService = scope.get<ReferByUsernameNetworkService>()
                val userSessionStore = scope.get<UserSessionStore>()
                // The local names do not match their types: sessionPreferences holds a
                // ContentLanguageStore, eventTracker holds a ContentHolder, and onboardingManager
                // holds a Logger2.
                val sessionPreferences = scope.get<ContentLanguageStore>()
                val eventTracker = scope.get<ContentHolder>()
                val onboardingManager = scope.get<Logger2>()
                // The constructor receives the repository, ContentHolder, ContentLanguageStore,
                // manager, referral service, session store and Logger2 in that order, so the
                // locals are rearranged here rather than passed in lookup order.
                CheckUserStatusUseCase(
                    authRepository,
                    eventTracker,
                    sessionPreferences,
                    authorizationManager,
                    referralService,
                    userSessionStore,
                    onboardingManager
                )
            }
            27 -> {
                // Lookups run in this order, which differs from the constructor's parameter order
                val authRepository = scope.get<AuthorizationRepository>()
                // This branch fetches the same seven types as entry 26, but the session store
                // comes second and Logger2 comes before ContentHolder.
                val userSessionStore = scope.get<UserSessionStore>()
                val authorizationManager = scope.get<SaveAuthorizationManager>()
                val referralService = scope.get<ReferByUsernameNetworkService>()
                val sessionPreferences = scope.get<ContentLanguageStore>()
                val onboardingManager = scope.get<Logger2>()
                val eventTracker = scope.get<ContentHolder>()
                // The arguments are passed in the same sequence as for CheckUserStatusUseCase, so
                // both use cases take one shared list of parameter types.
                RegisterUserUseCase(
                    authRepository,
                    eventTracker,
                    sessionPreferences,
                    authorizationManager,
                    referralService,
                    userSessionStore,
                    onboardingManager
                )
            }
            // Entry 24 builds AuthorizationRepositoryImpl, but this branch and entries 26 and 27
            // request the AuthorizationRepository type, so they receive whatever object the scope
            // binds to that type.
            28 -> ViewModelHolder(
                scope.get<AuthorizationRepository>()
            )
            else -> CountryCodeSource(
                scope.get<countrycode.CountryCodeRepository>()
            )
        }
    }
}
