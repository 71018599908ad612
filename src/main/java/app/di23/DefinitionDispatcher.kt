/*
 * Builds objects for a Koin dependency container, choosing one construction recipe by an integer
 * kind fixed when the dispatcher is created. Each call receives a receiver and an argument typed
 * as Any. Most kinds cast the receiver to a Koin Scope and resolve their dependencies from it, and
 * a few also cast the argument to a ParametersHolder for values the caller supplies. Two kinds
 * instead cast the receiver to a Compose Composer and draw a composable into it. Several kinds
 * produce SharedPreferences that other kinds then look up by qualifier, and a receiver or argument
 * of the wrong type makes the cast throw ClassCastException.
 */
package app.di23

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Vibrator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import account.AccountRepository
import app.activityresult.ArgsHolder
import app.analytics.AnalyticsTracker
import app.animation.Interpolation
import app.auth.data.AuthPreferences
import account.AuthRepository
import app.auth.qualifier.CredentialsQualifier
import token.TokenStore
import app.base3.GarbebexActivityNavigator as MainActivityNavigator
import app.common.viewmodel.AppViewModelFactory
import ixtaria.IxtaRia
import app.data.settings.DataStoreKeys
import app.device.DevicePreferences
import utm.UtmValueStorage as DeviceRepository
import app.deviceparams.DeviceParamsSource
import app.diamonds.currency.DiamondHomeIntentFactory
import app.di.ApplicationProvider
import app.download2.DownloadManagerHelper
import app.holders.AppNavigator
import app.holders.ContentLanguageStore
import app.holders.FeedPolicy
import app.holders.ProviderHolder
import app.locale.language.LanguageSelector
import app.login.LoginFlow
import app.notification.RemoteNotificationView
import app.permission.PermissionRequester
import app.prefs.listener.CaptchaPreferenceListener
import app.profile.attributes.DeviceParams
import app.profile.viewmodel.ProfileViewModel
import app.profile3.ProfileSettingsManager
import app.settings.AppSettings
import app.storage.ClockProvider
import app.storage.PreferenceStore
import app.storage2.ThumbnailStorage
import app.support.utils.AppUtils
import app.ui.transition.TransitionConfig
import app.widget.LanguageWidgetPrefs
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.app.bridge.analytics.BalanceInfoCollectorImpl
import io.garbebex.app.domain.pagination.FollowersPaginationProvider
import io.garbebex.app.domain.usecase.ProfileGiftUseCase
import io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase
import io.garbebex.app.ui.follow.FollowersViewModel
import io.garbebex.help.ui.ticket.view.EmptyTicketsState
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.manager.CallController
import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.ComplexUserProfileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * One instance stands for one definition. The same class serves every kind, so the kind value
 * alone decides what invoke returns, and that value stays fixed for the instance's lifetime.
 */
class DefinitionDispatcher(val kind: Int) : Function2<Any, Any, Any> {

    // The first argument is ignored; only the kind selects the definition.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Returns the built object, or Unit for the composable kinds; kinds 0 through 29 each have a
     * branch, and any other value, negative ones included, falls through to the final composable
     * branch.
     */
    override fun invoke(receiver: Any, argument: Any): Any {
        return when (kind) {
            0 -> {
                val scope = receiver as Scope
                val ctx = scope.get<Context>()

                // Fails when the vibrator service is unavailable.
                ctx.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                Interpolation()
            }

            1 -> {
                val scope = receiver as Scope
                val params = argument as ParametersHolder
                // The three caller parameters are read by position, so the caller must pass them
                // as parametersOf(context, transitionConfig, loginFlow) in that order; the
                // remaining three come from the scope.
                AppNavigator(
                    params.component1<Context>(),
                    params.component2<TransitionConfig>(),
                    params.component3<LoginFlow>(),
                    scope.get<MainActivityNavigator>(),
                    scope.get<DiamondHomeIntentFactory>(),
                    scope.get<TokenStore>()
                )
            }

            2 -> {
                // Needs nothing from the scope or parameters, so each run of this branch creates a
                // new FeedPolicy.
                FeedPolicy()
            }

            3 -> {
                val scope = receiver as Scope
                // This selector comes from app.locale2, not the LanguageSelector imported from
                // app.locale, which is why the fully qualified name is written here.
                ContentLanguageStore(
                    repository = scope.get<UserSessionStore>(),
                    preferences = scope.get<app.locale2.LanguageSelector>()
                )
            }

            4 -> {
                val scope = receiver as Scope
                ProviderHolder(
                    scope.get<AccountRepository>()
                )
            }

            5 -> {
                val scope = receiver as Scope
                DeviceParams(
                    scope.get<DeviceParamsSource>()
                )
            }

            6 -> {
                val scope = receiver as Scope
                BalanceInfoCollectorImpl(
                    balanceRepository = scope.get<app.repository.BalanceRepository>()
                )
            }

            7 -> {
                val scope = receiver as Scope
                IxtaRia(
                    scope.get<RoomServiceControllers>(),
                    scope.get<ProfileSettingsManager>()
                )
            }

            8 -> {
                val scope = receiver as Scope
                val params = argument as ParametersHolder
                // The ArgsHolder is the only caller parameter; it is not given to the view model
                // directly but forwarded to the PermissionRequester definition, whose parameter
                // lambda is evaluated when that dependency is resolved.
                val args = params.component1<ArgsHolder>()

                ProfileViewModel(
                    scope.get<SwitchUserFollowStateUseCase>(),
                    scope.get<AnalyticsTracker>(),
                    scope.get<UserSessionStore>(),
                    scope.get<ComplexUserProfileUseCase>(),
                    scope.get<PermissionRequester>(parameters = { parametersOf(args) }),
                    scope.get<CallController>(),
                    scope.get<ConnectionListenerImp>(),
                    scope.get<ProfileGiftUseCase>(),
                    scope.get<Application>()
                )
            }

            9 -> {
                val scope = receiver as Scope
                AppViewModelFactory(
                    scope.get<Application>()
                )
            }

            10 -> {
                val scope = receiver as Scope
                val params = argument as ParametersHolder
                // Parameters are read by position and type, a String first and then a Boolean. For
                // example, parametersOf("42", true) yields userID "42" with isFollowers true, so
                // the caller must keep this order.
                val apiId = params.component1<String>()
                val followType = params.component2<Boolean>()
                FollowersViewModel(
                    repository = scope.get<FollowersPaginationProvider>(),
                    userID = apiId,
                    isFollowers = followType,
                    holder = scope.get<ProviderHolder>(),
                    application = scope.get<Application>()
                )
            }

            11 -> {
                val scope = receiver as Scope
                // The context is obtained through ApplicationProvider rather than a plain
                // scope.get. Kinds 17, 25, 26 and 27 do the same, and kind 12 asks it for the
                // Application instead.
                ThumbnailStorage(
                    ApplicationProvider.provideContext(scope)
                )
            }

            12 -> {
                val scope = receiver as Scope
                DownloadManagerHelper(
                    ApplicationProvider.provideApplication(scope)
                )
            }

            13 -> {
                val scope = receiver as Scope
                // Reads the preferences registered under the device-data qualifier, and the
                // listener is built from them with 0 as its second constructor argument.
                val sp = scope.get<SharedPreferences>(DataStoreKeys.deviceDataKey)
                val listener = CaptchaPreferenceListener(sp, 0)

                // The listener's list is in place from construction, so it is already there when
                // the first change callback reaches the listener.
                sp.registerOnSharedPreferenceChangeListener(listener)
                // Returning the listener hands it to the container. Android's SharedPreferences
                // keeps change listeners only weakly, so the container's reference is what keeps
                // this registration alive.
                listener
            }

            14 -> {
                val scope = receiver as Scope
                AuthRepository(
                    scope.get<AuthPreferences>()
                )
            }

            15 -> {
                val scope = receiver as Scope
                DeviceRepository(
                    scope.get<DevicePreferences>()
                )
            }

            16 -> {
                val scope = receiver as Scope
                // Resolving PreferenceStore first means a missing or failing PreferenceStore
                // definition stops this branch before a ClockProvider is built; the resolved value
                // itself is not kept.
                scope.get<PreferenceStore>()
                ClockProvider()
            }

            17 -> {
                val scope = receiver as Scope
                val context = ApplicationProvider.provideContext(scope)
                // Kinds 17, 25 and 26 return SharedPreferences themselves rather than a wrapper.
                // Context.getSharedPreferences hands back the same instance for the same name
                // within a process, so repeated resolution shares one file.
                context.getSharedPreferences(
                    "user_data", Context.MODE_PRIVATE
                )
            }

            18 -> {
                val scope = receiver as Scope
                LocationStorageImpl(
                    scope.get<SharedPreferences>(DataStoreKeys.deviceDataKey)
                )
            }

            19 -> {
                val scope = receiver as Scope
                RemoteNotificationView(
                    scope.get<SharedPreferences>(DataStoreKeys.userDataKey), 0
                )
            }

            20 -> {
                val scope = receiver as Scope
                AppSettings(
                    scope.get<Context>()
                )
            }

            21 -> {
                val scope = receiver as Scope
                // Kinds 19, 21, 22, 23 and 24 all wrap the preferences registered under the
                // user-data qualifier, so their keys live in one store.
                PreferenceStore(
                    scope.get<SharedPreferences>(DataStoreKeys.userDataKey)
                )
            }

            22 -> {
                val scope = receiver as Scope
                AuthPreferences(
                    scope.get<SharedPreferences>(DataStoreKeys.userDataKey)
                )
            }

            23 -> {
                val scope = receiver as Scope
                DevicePreferences(
                    scope.get<SharedPreferences>(DataStoreKeys.userDataKey)
                )
            }

            24 -> {
                val scope = receiver as Scope
                LanguageWidgetPrefs(
                    scope.get<SharedPreferences>(DataStoreKeys.userDataKey), 0
                )
            }

            25 -> {
                val scope = receiver as Scope
                val context = ApplicationProvider.provideContext(scope)
                context.getSharedPreferences("device_data", Context.MODE_PRIVATE)
            }

            26 -> {
                val scope = receiver as Scope
                val context = ApplicationProvider.provideContext(scope)
                context.getSharedPreferences("token", Context.MODE_PRIVATE)
            }

            27 -> {
                val scope = receiver as Scope
                val context = ApplicationProvider.provideContext(scope)
                // The credentials preferences are looked up by CredentialsQualifier, a qualifier
                // separate from the device and user data keys, and passed with the context into
                // CredentialsProvider.
                val sp = scope.get<SharedPreferences>(CredentialsQualifier)
                CredentialsProvider(context, sp)
            }

            28 -> {
                // Here the receiver is a Compose Composer rather than a Scope, and the argument is
                // not read. The branch draws EmptyTicketsState into that composer and returns
                // Unit.
                val composer = receiver as Composer
                val content: @Composable () -> Unit = { EmptyTicketsState() }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, updateChangedFlags(1))
                Unit
            }

            29 -> {
                val scope = receiver as Scope
                // Takes the context straight from the scope, unlike the ApplicationProvider kinds
                // above; kind 5 resolves this source to build DeviceParams.
                DeviceParamsSource(scope.get<Context>())
            }

            else -> {
                // Follows the same pattern as kind 28 but draws AppUtils.ProfileHeader. Because
                // this is the else branch, an unexpected kind also lands here, and it fails on the
                // Composer cast if its receiver is a Scope.
                val composer = receiver as Composer
                val content: @Composable () -> Unit = { AppUtils.ProfileHeader() }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, updateChangedFlags(1))
                Unit
            }
        }
    }
}
