/*
 * Supplies the construction bodies for Koin definitions: one class implements the (Scope,
 * ParametersHolder) -> Any function type, and its integer id picks which object invoke builds.
 * Each branch pulls its constructor arguments from the scope with scope.get, so every type it asks
 * for must be resolvable in that scope when the branch runs. Several branches ask for types that
 * other branches construct, so resolving one object can pull in a chain of others.
 */
package app.di23

import analytics.AnalyticsRepository
import executor.RequestExecutor
import android.app.Application
import android.content.Context
import followers.ApiClient
import argument.InputArgument
import auth.ColorScheme
import handlers.CacheManager
import app.config6.AppInfo
import app.config6.AppStrings
import dependency.ParameterizedDependency
import environment.EnvironmentResolver
import app.featureconfig.RemoteFeatureConfig
import app.fcm.handler.AppsFlyerUninstallHandler
import app.fcm.handler.FcmHandlerRegistry
import app.fcm.handler.LiveRoomPushHandler
import app.fcm.handler.NotificationFilter
import app.fcm.handler.NotificationMarker
import app.fcm.handler.NotificationRepository
import app.fcm.handler.NotificationStatus
import app.fcm.handler.NotificationTopics
import app.holders.ContactSupport
import app.holders.FeatureFlags
import app.holders.NoOpCallback
import app.holders.ServiceHolder
import app.holders.WindowFlags
import io.garbebex.analytics.data.InstallReferrerRepository
import io.garbebex.app.bridge.ProfileStatusFetcherImpl
import io.garbebex.app.bridge.profile.ProfileRoomLauncherImpl
import io.garbebex.app.data.repository.UserNotificationsRepository
import io.garbebex.app.domain.pagination.FollowersPaginationProvider
import io.garbebex.app.domain.usecase.FCMActionUseCase
import io.garbebex.app.ui.notification.UserNotificationViewModel
import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import io.garbebex.valtara.component.live.binding.RoomsBindingImpl
import io.garbebex.valtara.component.push.LiveNotificationController
import io.garbebex.valtara.domain.providers.rooms.MyAudioRoomsProvider
import io.garbebex.valtara.domain.providers.rooms.MyVideoRoomsProvider
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.network.service.profile.GarbebexProfileNetworkService as ProfileNetworkService
import io.common.utils.network.ConnectionListenerImp
import io.profile.data.repository.UserSessionStore
import app.locale.language.LanguageSelector
import app.network3.NetworkEnvironmentResolver
import app.notify2.CrashReportUploader
import app.notify2.ProfileLauncher
import app.notify2.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import profile.ProfileDataSource
import app.purchase.ActivityCounterCallbacks
import app.purchase.PurchaseActivityCallback
import session2.SessionTracker
import sessions.SessionHolder
import toast.ToastHelper
import analytics.AnalyticsTracker
import repository.UserRepository

/**
 * Koin definition bodies sharing one class; [id] selects which instance is built.
 */
class ModuleDefinition(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * Returns a newly constructed object on each call; whether Koin reuses that object depends on
     * how the definition was registered, not on this method.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Ids 0 to 28 have their own branches; any other id, including a negative one, falls
        // through to else and builds ProfileStatusFetcherImpl from UserRepository.
        return when (id) {
            0 -> NoOpCallback()
            1 -> {
                // Destructures the first passed parameter as InputArgument, so this branch fails
                // when no parameter, or one of another type, is supplied.
                val (argument: InputArgument) = parameters
                // Resolved with the passed argument; the instance itself is not used here.
                scope.get<ParameterizedDependency> { parametersOf(argument) }
                CrashReportUploader()
            }
            // The four room collaborators are resolved in constructor order; if any one of them is
            // missing from the scope, the whole resolution fails.
            2 -> ProfileRoomLauncherImpl(scope.get<LiveRoomNavigator>(), scope.get<MyAudioRoomsProvider>(), scope.get<MyVideoRoomsProvider>(), scope.get<RoomsBindingImpl>())
            3 -> ToastHelper()
            // AppStrings and AppInfo are both built from the scope's Context; id 22 later asks the
            // scope for AppInfo.
            4 -> AppStrings(scope.get<Context>())
            5 -> AppInfo(scope.get<Context>())
            6 -> ContactSupport()
            7 -> ProfileLauncher()
            8 -> SessionRepository(scope.get<RemoteFeatureConfig>())
            9 -> RequestExecutor(scope.get<ApiClient>())
            10 -> AnalyticsRepository(scope.get<InstallReferrerRepository>(), scope.get<ColorScheme>())
            // Takes the RequestExecutor type that id 9 builds from ApiClient.
            11 -> FollowersPaginationProvider(scope.get<RequestExecutor>())
            12 -> ActivityCounterCallbacks(scope.get<RoomServiceControllers>())
            13 -> PurchaseActivityCallback(scope.get<DiamondsBillingClient>())
            14 -> SessionTracker(scope.get<SessionHolder>())
            15 -> ServiceHolder(scope.get<NetworkEnvironmentResolver>(), scope.get<RemoteFeatureConfig>())
            16 -> FeatureFlags()
            17 -> {
                // The resolver is requested and then discarded, so building WindowFlags still
                // needs NetworkEnvironmentResolver to be resolvable and may cause it to be
                // created.
                scope.get<NetworkEnvironmentResolver>()
                WindowFlags()
            }
            18 -> NotificationRepository(scope.get<LiveNotificationController>())
            19 -> LiveRoomPushHandler(scope.get<LiveNotificationController>())
            20 -> AppsFlyerUninstallHandler()
            21 -> NotificationTopics(scope.get<AnalyticsTracker>(), scope.get<UserSessionStore>())
            22 -> NotificationFilter(scope.get<AppInfo>(), scope.get<FCMActionUseCase>())
            23 -> NotificationMarker(scope.get<CacheManager>())
            // Getting this registry resolves all six notification objects built by ids 18 to 23,
            // so a failure in any one of them shows up as a failure to get FcmHandlerRegistry.
            24 -> FcmHandlerRegistry(scope.get<NotificationRepository>(), scope.get<LiveRoomPushHandler>(), scope.get<AppsFlyerUninstallHandler>(), scope.get<NotificationTopics>(), scope.get<NotificationMarker>(), scope.get<NotificationFilter>())
            25 -> NotificationStatus()
            // Asks for Application rather than Context, so the scope needs an Application binding
            // for this branch to succeed.
            26 -> UserNotificationViewModel(scope.get<ConnectionListenerImp>(), scope.get<UserNotificationsRepository>(), scope.get<Application>())
            // Uses the ProfileDataSource that id 28 builds, and id 26 uses this repository in
            // turn. Resolving the view model therefore works through ids 26, 27 and 28.
            27 -> UserNotificationsRepository(scope.get<ProfileNetworkService>(), scope.get<ProfileDataSource>())
            // Depends on LanguageSelector and EnvironmentResolver, both of which must be
            // resolvable in the same scope.
            28 -> ProfileDataSource(scope.get<LanguageSelector>(), scope.get<EnvironmentResolver>())
            else -> ProfileStatusFetcherImpl(scope.get<UserRepository>())
        }
    }
}
