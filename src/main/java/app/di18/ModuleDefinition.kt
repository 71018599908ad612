/*
 * Acts as a set of Koin definition factories behind one two-argument function object, choosing a
 * branch by the integer kind fixed at construction. For most kinds Koin calls invoke with a Scope
 * and a ParametersHolder, and the branch resolves dependencies from the scope by class, with no
 * qualifier and no parameters, then builds or casts the result. Kinds 13 and 16 instead turn a
 * nullable list and paging state into a Pair, and kinds 24 and 25 run a composable body with a
 * Composer. The instance holds no state besides kind, so one object can be invoked any number of
 * times.
 */
package app.di18

import android.app.Application
import android.content.Context
import androidx.activity.result.ActivityResultRegistry
import androidx.compose.runtime.Composer
import app.analytics.AnalyticsTracker
import imagepicker.CameraImageCapture
import app.component.ComponentHolder
import app.devconfig.MockFeatureConfig
import app.fcm.handler.NotificationStatus
import app.featureconfig.RemoteFeatureConfig
import app.filepicker.EmptyState
import app.home.ui3.showHeadings
import androidx.compose.runtime.Composable
import app.images.CoilImageLoader
import app.locale.language.LanguageSelector
import app.network3.NetworkEnvironmentResolver
import app.orders.history.OrderHistory
import app.orders.state.OrderState
import paging.IdleState
import paging.LoadingState
import paging.PagingState
import app.preferences.PreferenceStore
import app.profile3.ProfileSettingsManager
import app.repository.AnalyticsSink
import preferences.PreferenceHolder
import profilestats.StatsSource
import feed.VideoRepository
import app.settings.AppSettings
import app.storage2.ThumbnailStorage
import app.sync.ProfileSync
import app.upload.UriUploadPartMapper
import app.widget.LanguageWidgetPrefs
import coil3.ImageLoader
import environment.EnvironmentResolver
import feature.gate.DeviceProviderViewModel
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.garbebex.devtools.data.FeatureConfigStore
import io.garbebex.devtools.domain.providers.RemoteFeaturesProvider
import io.garbebex.devtools.domain.usecase.SaveRemoteConfigUseCase
import io.garbebex.devtools.ui.features.details.FeatureDetailsViewModel
import io.garbebex.devtools.ui.root.DeveloperToolsViewModel
import io.profile.data.repository.UserSessionStore
import io.profile.domain.provider.UserStatsProvider
import io.profile.domain.usecase.UpdateLanguageUseCase
import io.profile.domain.usecase.UpdateProfileBankDetailsUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import state.ComposeUtils

/**
 * Implementing Function2 lets one class stand in for many factory lambdas; the casts inside each
 * branch decide what p1 and p2 must really be, and a wrong argument type fails with
 * ClassCastException.
 */
class ModuleDefinition(
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the second selects the definition.
    constructor(unused: Int, kind: Int) : this(kind)

    /**
     * Returns Any? because branches produce unrelated types, including Pair and Unit, so callers
     * must cast the result themselves.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // There is no branch for 14, 15, 21 or 27, so those values take the else path like any
        // other unmatched kind.
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The object registered for AnalyticsTracker is handed out as an AnalyticsSink;
                // the cast succeeds only if that registered instance also implements
                // AnalyticsSink.
                return scope.get(AnalyticsTracker::class, null, null) as AnalyticsSink
            }
            1 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Same lookup as kind 0, but the tracker instance is returned as a
                // VideoRepository, so it must implement that type too.
                return scope.get(AnalyticsTracker::class, null, null) as VideoRepository
            }
            2 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return ProfileSettingsManager(scope.get(UserSessionStore::class, null, null) as UserSessionStore, scope.get(PreferenceHolder::class, null, null) as PreferenceHolder)
            }
            3 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The UserSessionStore built here is the one that kinds 2, 4, 10 and 18 look up
                // from the scope.
                return UserSessionStore(scope.get(LanguageWidgetPrefs::class, null, null) as LanguageWidgetPrefs)
            }
            4 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // These dependencies are resolved but not passed to the instance.
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
                scope.get(LanguageSelector::class, null, null) as LanguageSelector
                scope.get(UserSessionStore::class, null, null) as UserSessionStore
                return ProfileSync()
            }
            5 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // FeatureConfigStore and the other developer-tool definitions below share the
                // AppSettings dependency resolved from the scope.
                return NetworkEnvironmentResolver(scope.get(AppSettings::class, null, null) as AppSettings)
            }
            6 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return FeatureConfigStore(scope.get(RemoteFeatureConfig::class, null, null) as RemoteFeatureConfig, scope.get(AppSettings::class, null, null) as AppSettings)
            }
            7 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // Kinds 7, 8 and 12 all resolve FeatureConfigStore, which kind 6 constructs from
                // RemoteFeatureConfig and AppSettings.
                return RemoteFeaturesProvider(scope.get(FeatureConfigStore::class, null, null) as FeatureConfigStore)
            }
            8 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return SaveRemoteConfigUseCase(scope.get(FeatureConfigStore::class, null, null) as FeatureConfigStore)
            }
            9 -> {
                p1 as Scope
                p2 as ParametersHolder
                return MockFeatureConfig()
            }
            10 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The Application comes from Koin's androidApplication(), while kinds 11 and 12
                // resolve it with scope.get(Application::class).
                return DeveloperToolsViewModel(scope.get(NetworkEnvironmentResolver::class, null, null) as NetworkEnvironmentResolver, scope.get(LogoutManagerImpl::class, null, null) as LogoutManagerImpl, scope.get(NotificationStatus::class, null, null) as NotificationStatus, scope.get(UserSessionStore::class, null, null) as UserSessionStore, scope.androidApplication())
            }
            11 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return DeviceProviderViewModel(scope.get(RemoteFeaturesProvider::class, null, null) as RemoteFeaturesProvider, scope.get(Application::class, null, null) as Application)
            }
            12 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The feature key is supplied by the caller as the first definition parameter
                // rather than looked up in the scope, so each FeatureDetailsViewModel is bound to
                // the key it was requested with.
                val featureKey = parameters.elementAt<String>(0, String::class)
                return FeatureDetailsViewModel(scope.get(FeatureConfigStore::class, null, null) as FeatureConfigStore, scope.get(SaveRemoteConfigUseCase::class, null, null) as SaveRemoteConfigUseCase, featureKey, scope.get(Application::class, null, null) as Application)
            }
            13 -> {
                // Builds a pair of a flag and a list; the casts accept null for both arguments.
                val items = p1 as List<*>?
                val state = p2 as PagingState?
                return Pair(state !is IdleState && state !is LoadingState, items ?: ArrayList<Any?>())
            }
            // Identical to kind 13 and gives the same Pair for the same inputs.
            16 -> {
                val items = p1 as List<*>?
                val state = p2 as PagingState?
                return Pair(state !is IdleState && state !is LoadingState, items ?: ArrayList<Any?>())
            }
            17 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The UserStatsProvider instance is exposed under the StatsSource type, so that
                // lookup must yield an object implementing StatsSource.
                return scope.get(UserStatsProvider::class, null, null) as StatsSource
            }
            18 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The fully qualified profiledata.AnalyticsTracker is a different type from the
                // imported AnalyticsTracker used by kinds 0, 1, 4 and 20.
                val tracker = scope.get(profiledata.AnalyticsTracker::class, null, null) as profiledata.AnalyticsTracker
                val sessionStore = scope.get(UserSessionStore::class, null, null) as UserSessionStore
                val credentials = scope.get(CredentialsProvider::class, null, null) as CredentialsProvider
                // The constructor takes credentials first and the tracker last, the reverse of the
                // order in which they are resolved.
                return UpdateLanguageUseCase(credentials, sessionStore, tracker)
            }
            19 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return UpdateProfileBankDetailsUseCase(scope.get(profiledata.AnalyticsTracker::class, null, null) as profiledata.AnalyticsTracker, scope.get(UriUploadPartMapper::class, null, null) as UriUploadPartMapper)
            }
            20 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                return PreferenceStore(scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker, scope.get(CredentialsProvider::class, null, null) as CredentialsProvider)
            }
            22 -> {
                p1 as Scope
                p2 as ParametersHolder
                // OrderHistory and OrderState in kind 23 take no dependencies; the scope and
                // parameters are only cast.
                return OrderHistory()
            }
            23 -> {
                p1 as Scope
                p2 as ParametersHolder
                return OrderState()
            }
            24 -> {
                val composer = p1 as Composer
                // The incoming Int is only cast and not used; the changed flags passed on are
                // computed from the constant 1 instead.
                p2 as Int
                val content: @Composable () -> Unit = { showHeadings() }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                p2 as Int
                // Same pattern as kind 24 but renders EmptyState.
                val content: @Composable () -> Unit = { EmptyState() }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, ComposeUtils.updateChangedFlags(1))
                return Unit
            }
            26 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // The image loader is resolved but not passed to the instance.
                scope.get(ImageLoader::class, null, null) as ImageLoader
                return CoilImageLoader()
            }
            28 -> {
                val scope = p1 as Scope
                p2 as ParametersHolder
                // ComponentHolder receives the EnvironmentResolver registered in the scope, which
                // is looked up by its own type and not by NetworkEnvironmentResolver.
                return ComponentHolder(scope.get(EnvironmentResolver::class, null, null) as EnvironmentResolver)
            }
            else -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Every kind outside 0..28 lands here, including negative ones (and 14, 15, 21, 27). Each call must
                // supply an ActivityResultRegistry at parameter index 0, or the lookup fails.
                val resultArgument = parameters.elementAt<ActivityResultRegistry>(0, ActivityResultRegistry::class)
                // Context and ThumbnailStorage come from the scope, while the registry is taken
                // from the caller's parameters, so each capture instance uses the registry it was
                // requested with.
                return CameraImageCapture(scope.get(Context::class, null, null) as Context, scope.get(ThumbnailStorage::class, null, null) as ThumbnailStorage, resultArgument)
            }
        }
    }
}
