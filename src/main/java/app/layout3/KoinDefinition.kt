/*
 * Serves as one callback class in which kind picks the job: list key extractors, grid span
 * builders, placeholder composables, a paging state pair and Koin factory definitions. Each branch
 * casts both arguments to the types it expects, so a mismatch throws ClassCastException even where
 * the value is otherwise unused. The Koin branches resolve dependencies from the given Scope and
 * ignore the ParametersHolder. Several of them build objects from other definitions produced here,
 * so resolving one needs those definitions bound, or scope.get throws.
 */
package app.layout3

import android.content.Context
import androidx.compose.runtime.Composer
import app.purchase.ActivityLifecycleTracker as ActivityObserver
import ads2.AdHolder
import app.adsetup.AdsInitializer
import app.logging.AndroidLogger as AdsLogger
import app.analytics.AnalyticsTracker
import app.featureconfig.RemoteFeatureConfig as FeatureConfig
import app.holders.CredentialsTokenSource
import app.holders.ContextHolder
import app.holders.NavigationUtils
import app.core.SessionCoordinator
import dispatch.DispatcherProvider
import app.entries.ListEntry
import app.activitycallbacks.ActivityListenerHub as ForegroundMonitor
import app.functions.ValueCallback3
import app.data.TipRepository as AppStateHolder
import app.lazylayout.ItemSpan
import app.lazylayout.SpanScope
import app.models.ListModel
import paging.IdleState
import paging.LoadingState
import paging.PagingState
import prefs.AppPreferences
import preferences.UserPreferences
import state.ComposeUtils as ChangedFlags
import io.valtara.api.domain.RoomsBindingCompat
import app.notify2.NotificationPermissionHelper
import app.widget.LanguageWidgetPrefs
import state2.StateHolder as AppCheckConfig
import auth.SettingsRepository as SessionCredentials
import app.settings.SettingsRepository
import app.settings.SettingsUseCase
import app.spans.GridSpans
import app.featureconfig.mock.MockFeatureConfigProvider as FeatureToggles
import app.ui.support2.UiHelpers
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.app.components.activity.ActivityStateWorker as ActivityTracker
import io.garbebex.app.data.repository.follower.FollowerRepositoryImpl
import io.garbebex.app.domain.logout.LogoutManagerImpl
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.spam.domain.appcheck.FirebaseAppCheckTokenSource as AppCheckTokenSource
import io.garbebex.spam.domain.appcheck.AppCheckTokenProviderImpl as RetryingAppCheckTokenSource
import io.garbebex.spam.domain.appcheck.TimeoutCheckTokenProviderImpl as TimeoutAppCheckTokenSource
import io.valtara.domain.entity.room.RoomShort
import io.profile.data.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Key extractors, grid spans, placeholder restarts and Koin definitions
 * sharing one class; [kind] selects which one runs.
 */
class KoinDefinition(
    val kind: Int,
) : ValueCallback3<Any?, Any?, Any?> {

    /**
     * The first argument is ignored; only kind is kept.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            // Key extractor: the Int index is cast but unused, and the room's id becomes the key.
            0 -> {
                first as Int
                val room = second as RoomShort
                room.id
            }
            1 -> {
                // The placeholder branches (1, 2, 4 and 5) draw a composable with flags from
                // ChangedFlags.update and return Unit rather than any drawn content.
                val composer = first as Composer
                second as Int
                UiHelpers.LoadingPlaceholder(ChangedFlags.update(7), composer)
                Unit
            }
            2 -> {
                val composer = first as Composer
                second as Int
                UiHelpers.LoadingFooter(ChangedFlags.update(7), composer)
                Unit
            }
            3 -> {
                // Span branches: kind 3 gives 2 cells for any index, and kind 6 gives 1 cell for
                // any entry.
                first as SpanScope
                second as Int
                ItemSpan(GridSpans.spanOf(2))
            }
            4 -> {
                val composer = first as Composer
                second as Int
                UiHelpers.ShimmerPlaceholder(ChangedFlags.update(1), composer)
                Unit
            }
            5 -> {
                val composer = first as Composer
                second as Int
                UiHelpers.ProgressPlaceholder(ChangedFlags.update(1), composer)
                Unit
            }
            6 -> {
                first as SpanScope
                second as ListEntry
                ItemSpan(GridSpans.spanOf(1))
            }
            7 -> {
                // Works like kind 0 but keys by the list model's id.
                first as Int
                val model = second as ListModel
                model.id
            }
            8 -> {
                // A null list becomes a new empty list. A null state counts as neither idle nor
                // loading, so for example (null, null) gives (true, []).
                val items = first as List<*>?
                val loadState = second as PagingState?
                // False while the paging state is idle or loading.
                val notInFlight =
                    loadState !is IdleState && loadState !is LoadingState
                Pair(notInFlight, items ?: ArrayList<Any?>())
            }
            9 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Wraps the feature config so that kind 10 can read the token timings through its
                // delegate.
                AppCheckConfig(scope.get<FeatureConfig>())
            }
            10 -> {
                val scope = first as Scope
                second as ParametersHolder
                val config = scope.get<AppCheckConfig>()
                val feature = GarbebexFeature.APP_CHECK_TOKEN_RETRY_DELAY
                val featureConfig = config.delegate
                val retryDelay = featureConfig.getLongValue(feature)
                val dispatchTimeout = featureConfig.getLongValue(GarbebexFeature.APP_CHECK_TOKEN_DISPATCH_TIMEOUT)
                // The layers nest as timeout, then retry, then the raw token source, so callers
                // receive the outermost timeout wrapper.
                TimeoutAppCheckTokenSource(
                    RetryingAppCheckTokenSource(AppCheckTokenSource(), retryDelay),
                    dispatchTimeout,
                )
            }
            11 -> {
                first as Scope
                second as ParametersHolder
                // Unlike kind 10, this token source is returned with no retry or timeout layer.
                AppCheckTokenSource()
            }
            12 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The resolution order differs from the argument order: credentials are passed
                // second and preferences third.
                val profileRepository = scope.get<ProfileRepository>()
                val preferences = scope.get<UserPreferences>()
                val credentials = scope.get<CredentialsProvider>()
                SettingsRepository(profileRepository, credentials, preferences)
            }
            13 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Each of the eleven scope.get() calls takes its type from the matching
                // constructor parameter, so reordering them changes which dependency each slot
                // resolves.
                LogoutManagerImpl(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
            14 -> {
                first as Scope
                second as ParametersHolder
                NavigationUtils()
            }
            15 -> {
                val scope = first as Scope
                second as ParametersHolder
                SettingsUseCase(
                    scope.get<SettingsRepository>(),
                    scope.get<DispatcherProvider>(),
                )
            }
            16 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Returns the bound credentials provider itself, cast to SessionCredentials. It
                // throws ClassCastException if that instance is not one.
                scope.get<CredentialsProvider>() as SessionCredentials
            }
            17 -> {
                val scope = first as Scope
                second as ParametersHolder
                FollowerRepositoryImpl(
                    scope.get(),
                    scope.get(),
                    scope.get(),
                )
            }
            18 -> {
                first as Scope
                second as ParametersHolder
                AdsInitializer()
            }
            19 -> {
                first as Scope
                second as ParametersHolder
                AdsLogger()
            }
            20 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The dependency type is inferred from AdHolder's constructor parameter.
                AdHolder(scope.get())
            }
            21 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Kinds 23, 21 and 22 form a chain: the tracker needs the app state holder, the
                // observer needs the tracker, and the monitor needs the observer.
                ActivityObserver(scope.get<ActivityTracker>())
            }
            22 -> {
                val scope = first as Scope
                second as ParametersHolder
                ForegroundMonitor(scope.get<ActivityObserver>())
            }
            23 -> {
                val scope = first as Scope
                second as ParametersHolder
                ActivityTracker(scope.get<AppStateHolder>())
            }
            24 -> {
                val scope = first as Scope
                second as ParametersHolder
                // The dependency type is inferred from RoomsBindingCompat's constructor parameter.
                RoomsBindingCompat(scope.get())
            }
            25 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Resolves a Context from the scope, so one must be bound or scope.get throws.
                ContextHolder(scope.get<Context>())
            }
            26 -> {
                val scope = first as Scope
                second as ParametersHolder
                // Uses the same CredentialsProvider definition that kinds 12 and 16 resolve.
                CredentialsTokenSource(scope.get<CredentialsProvider>())
            }
            27 -> {
                first as Scope
                second as ParametersHolder
                FeatureToggles()
            }
            28 -> {
                val scope = first as Scope
                second as ParametersHolder
                // What the app module registers kind 28 as (app.koin.lambdas.DispatchLambda): the notification permission helper.
                NotificationPermissionHelper(scope.get<LanguageWidgetPrefs>())
            }
            else -> {
                // Every kind not matched above lands here, including negative values and values
                // above 28.
                val scope = first as Scope
                second as ParametersHolder
                SessionCoordinator(
                    scope.get<AnalyticsTracker>(),
                    scope.get<AppPreferences>(),
                )
            }
        }
}
