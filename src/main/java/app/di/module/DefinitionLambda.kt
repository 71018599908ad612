/*
 * Builds the objects for dependency definitions and applies window insets to view margins, and the
 * integer selector decides which of these jobs an instance does. For selectors 0 to 27, except 8,
 * the definition that wraps an instance calls invoke with the resolving Scope and its
 * ParametersHolder. Each of those branches constructs one object and pulls its dependencies
 * through scope.get, so resolving one type can build others that are defined in other branches.
 * For example, 26 needs 22, 23 and 24, which in turn need 20, 21 and 25. The remaining selectors
 * copy an InsetsValue onto MarginLayoutParams and return null. An instance keeps no state beyond
 * its selector, so one instance can serve any number of calls.
 */
package app.di.module

import android.app.Application
import android.content.Context
import android.view.ViewGroup
import ads2.ConfigProvider
import app.logging.Logger2
import analytics.AnalyticsContext
import analytics.AnalyticsHolder
import analytics.EmptyListProvider
import analytics2.ClipboardHelper
import app.analytics.AnalyticEventMapper
import app.analytics.Placeholder
import storage.AnalyticsLocalStorage as AnalyticsLocalSource
import app.database.factory.DatabaseProvider
import app.deeplink.DeeplinkRouter
import app.deeplink3.DeeplinkNavigator
import app.deeplink3.ProfileDependencies
import app.featureconfig.RemoteFeatureConfig
import app.holders.ProviderHolder
import app.home.ui.HomeNavigator
import app.home.ui.ProfileViewModel
import app.locale.language.LanguageSelector
import app.login.WorkScheduler
import app.model2.ContentHolder
import app.permission.PermissionRequester
import app.prefs.listener.CaptchaPreferenceListener
import app.profile3.ProfileSettingsManager
import com.google.gson.Gson
import contentcategories.ContentCategoriesLoader
import app.locale2.LanguageSelector as ContentLanguageSource
import environment.EnvironmentResolver
import feed.provider.FeedCategoryCache
import feed.FeedConfig
import home.menu.HomeMenuProvider
import home.menu.MenuScreenState
import insets.InsetsValue
import io.auth.data.credentials.CredentialsProvider
import io.garbebex.astro.domain.AstroHomeUseCase
import io.garbebex.astro.domain.HomeAstroProvider
import io.garbebex.astro.domain.HomeBannerProvider
import io.garbebex.astro.domain.ToolsAnalytics
import io.garbebex.auth.domain.manager.captcha.RecaptchaManager
import io.garbebex.home.domain.usecase.GetDeviceLocationUseCase
import io.garbebex.home.ui.root.GarbebexHomeViewModel
import io.garbebex.home.ui.root.captcha.CaptchaViewModel
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import io.garbebex.valtara.domain.ResumeRoomUseCase
import io.garbebex.network.service.analytics.GarbebexAnalyticsNetworkService
import io.garbebex.network.service.languages.LanguageNetworkCalls
import io.garbebex.onboarding.data.content.ApiVideoContentPropertiesSource
import io.garbebex.onboarding.data.content.RemoteConfigVideoContentPropertiesSource
import io.garbebex.onboarding.domain.usecase.FetchVideoContentCategoriesUseCase
import io.profile.data.repository.UserSessionStore
import mapper.InterestCategoryMapper
import mapper.VideoContentLanguageMapper
import menus.MenuHolder
import menus.MenuView
import onboarding.OnboardingRepository
import analytics.AnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import preferences.PreferenceHolder
import feed.VideoRepository
import org.koin.core.scope.Scope
import auth.ColorScheme
import io.garbebex.analytics.data.InstallReferrerRepository
import io.garbebex.analytics.data.MgvrRepository
import io.garbebex.home.data.VideoFeedRepository
import io.garbebex.settings.data.CountryCodeManagerImpl
import io.garbebex.storage.preferences.location.LocationStorageImpl

// Dependency definitions and margin appliers, chosen by [selector].
class DefinitionLambda(@JvmField val selector: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * Each selector fixes the argument types. Selectors 0 to 27, except 8, take a Scope and a
     * ParametersHolder. Selectors 8, 28 and every other value take insets and margin params. A
     * mismatched argument throws ClassCastException at the first cast of its branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Branches 0 to 27 hand the built object back as Any?, and the definition machinery treats
        // it as the registered type. Branch 28 and the else branch change the passed layout params
        // in place and return null, so their caller must read the params object rather than the
        // result.
        return when (selector) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val configStore: app.widget.mapper.ReferralMapper = scope.get(app.widget.mapper.ReferralMapper::class, null, null)
                val userSessionStore: UserSessionStore = scope.get(io.profile.data.repository.UserSessionStore::class, null, null)
                MenuView()
            }
            // Arguments are passed by position, so their order must follow the ProfileDependencies
            // constructor. Each scope.get runs only when this branch runs, so a missing definition
            // for any of the four types shows up as a Koin lookup failure the first time
            // ProfileDependencies is requested.
            1 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                ProfileDependencies(
                    scope.get(CaptchaPreferenceListener::class, null, null),
                    scope.get(DeeplinkRouter::class, null, null),
                    scope.get(HomeMenuProvider::class, null, null),
                    scope.get(UserSessionStore::class, null, null),
                )
            }
            // Both dependencies are named arguments, so their order can change freely.
            // CaptchaPreferenceListener is the same type that branch 1 resolves, and whether the
            // two branches share one instance depends on how that type is registered.
            2 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                DeeplinkNavigator(
                    preferences = scope.get(CaptchaPreferenceListener::class, null, null),
                    environmentResolver = scope.get(EnvironmentResolver::class, null, null),
                )
            }
            // Resolves Application directly from the scope, so the container must have the Android
            // Application registered. Branch 5 asks for LauncherIconSwitcher and therefore can run
            // this branch.
            3 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                app.profile.model.LauncherIconSwitcher(
                    application = scope.get(Application::class, null, null),
                )
            }
            // AppModule registers this branch as the GetDeviceLocationUseCase factory. Its seven
            // lookups name concrete classes such as VideoFeedRepository, CountryCodeManagerImpl
            // and LocationStorageImpl, so definitions must exist for, or be bound to, exactly
            // those classes.
            4 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                GetDeviceLocationUseCase(
                    repository = scope.get(VideoFeedRepository::class, null, null),
                    settingsRepository = scope.get(CountryCodeManagerImpl::class, null, null),
                    credentialsRepository = scope.get(CredentialsProvider::class, null, null),
                    tokenProvider = scope.get(LanguageSelector::class, null, null),
                    profileRepository = scope.get(UserSessionStore::class, null, null),
                    locationPreferences = scope.get(LocationStorageImpl::class, null, null),
                    dispatcherProvider = scope.get(ConfigProvider::class, null, null),
                )
            }
            // Makes twelve scope lookups, among them GetDeviceLocationUseCase (branch 4, a factory
            // in AppModule, so each view model gets its own use case) and LauncherIconSwitcher
            // (branch 3). Resolving this one view model can therefore build a large part of the
            // graph in a single call.
            5 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                GarbebexHomeViewModel(
                    featureConfig = scope.get(RemoteFeatureConfig::class, null, null),
                    profileRepository = scope.get(UserSessionStore::class, null, null),
                    useCase = scope.get(GetDeviceLocationUseCase::class, null, null),
                    valtaRaRepository = scope.get(io.garbebex.home.ui.root.ValtaRaRepository::class, null, null),
                    replayRoomsRepository = scope.get(io.garbebex.home.ui.root.ReplayRoomsRepository::class, null, null),
                    disposables = scope.get(events.Disposables::class, null, null),
                    profileRepositoryImpl = scope.get(io.profile.data.repository.UserRepositoryImpl::class, null, null),
                    launcherIconSwitcher = scope.get(app.profile.model.LauncherIconSwitcher::class, null, null),
                    menuHolder = scope.get(MenuHolder::class, null, null),
                    menuConfigUseCase = scope.get(io.garbebex.home.ui.root.menu.factory.MenuConfigUseCase::class, null, null),
                    roomTracker = scope.get(io.garbebex.home.ui.root.RoomTracker::class, null, null),
                    roomStatusPoller = scope.get(io.garbebex.home.ui.root.RoomStatusPoller::class, null, null),
                    application = (cD.a_2.i(scope)),
                )
            }
            6 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                ProfileViewModel(
                    application = (cD.a_2.i(scope)),
                )
            }
            // Passes its four arguments by position, so this list has to follow the order of the
            // CaptchaViewModel constructor.
            7 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                CaptchaViewModel(
                    scope.get(WorkScheduler::class, null, null),
                    scope.get(RecaptchaManager::class, null, null),
                    scope.get(UserSessionStore::class, null, null),
                    (cD.a_2.i(scope)),
                )
            }
            9 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val context: Context = scope.get(Context::class, null, null)
                EmptyListProvider()
            }
            // AnalyticsLocalSource is an import alias for storage.AnalyticsLocalStorage. This
            // branch builds that class, and branch 14 resolves it under the same alias.
            10 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                AnalyticsLocalSource(
                    databaseProvider = scope.get(DatabaseProvider::class, null, null),
                )
            }
            // Takes no dependencies, but the two casts still run, so a first argument that is not
            // a Scope throws here even though the scope is never read.
            11 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                ClipboardHelper()
            }
            12 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                Placeholder()
            }
            // Returns the single instance named by AnalyticEventMapper instead of constructing
            // one, so every resolution yields the same object whatever definition kind wraps this
            // selector.
            13 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                AnalyticEventMapper
            }
            // Needs the results of branches 10, 12 and 13 plus a network service and Logger2.
            // Because branch 13 returns one shared object, every repository built here uses the
            // same mapper.
            14 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                io.garbebex.analytics.data.GarbebexAnalyticsRepository(
                    analyticsService = scope.get(GarbebexAnalyticsNetworkService::class, null, null),
                    localDataSource = scope.get(AnalyticsLocalSource::class, null, null),
                    mapper = scope.get(AnalyticEventMapper::class, null, null),
                    adtPlaceholder = scope.get(Placeholder::class, null, null),
                    logger = scope.get(Logger2::class, null, null),
                )
            }
            15 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                io.garbebex.analytics.data.MgvrRepository(
                    mgvrNetworkCalls = scope.get(io.garbebex.network.service.mgvr.MgvrNetworkCalls::class, null, null),
                )
            }
            // Resolves MgvrRepository, which branch 15 builds, together with ColorScheme. The two
            // arguments are positional, so they must keep the AnalyticsContext constructor order.
            16 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                AnalyticsContext(
                    scope.get(MgvrRepository::class, null, null),
                    scope.get(ColorScheme::class, null, null),
                )
            }
            17 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                io.garbebex.analytics.data.InstallReferrerRepository(
                    networkService = scope.get(io.garbebex.network.service.GarbebexNetworkService::class, null, null),
                )
            }
            // Follows the pattern of branch 16, using InstallReferrerRepository from branch 17 and
            // adding Logger2. The arguments are again positional.
            18 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                AnalyticsHolder(
                    scope.get(InstallReferrerRepository::class, null, null),
                    scope.get(ColorScheme::class, null, null),
                    scope.get(Logger2::class, null, null),
                )
            }
            // Only this branch reads parameters. The caller must pass a PermissionRequester as the
            // first injected value, and ParametersHolder.elementAt throws when fewer values were
            // given. All other arguments come from the scope.
            19 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                io.garbebex.astro.ui.home.AstroHomeViewModel(
                    permissionResultCaller = parameters.elementAt(0, PermissionRequester::class),
                    holder = scope.get(ProviderHolder::class, null, null),
                    application = scope.get(Application::class, null, null),
                    astroRepository = scope.get(AstroHomeUseCase::class, null, null),
                    astroFeatureSource = scope.get(HomeBannerProvider::class, null, null),
                    callOptionsProvider = scope.get(HomeAstroProvider::class, null, null),
                    liveRoomManager = scope.get(io.valtara.domain.manager.CallController::class, null, null),
                    profileRepository = scope.get(UserSessionStore::class, null, null),
                    feedRepository = scope.get(VideoRepository::class, null, null),
                    mediaRepository = scope.get(PreferenceHolder::class, null, null),
                    appSettings = scope.get(AnalyticsTracker::class, null, null),
                    featureConfig = scope.get(RemoteFeatureConfig::class, null, null),
                    astroConfigRepository = scope.get(ToolsAnalytics::class, null, null),
                    credentialsStore = scope.get(CredentialsProvider::class, null, null),
                    feedConfig = scope.get(FeedConfig::class, null, null),
                )
            }
            // Returns the one instance named by VideoContentLanguageMapper, so branches 22, 23 and
            // 24 all receive the same mapper object.
            20 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                VideoContentLanguageMapper
            }
            // Needs only EnvironmentResolver. Branches 22 to 24 each resolve this mapper, so its
            // definition kind decides whether they share one instance.
            21 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                InterestCategoryMapper(
                    appConfig = scope.get(EnvironmentResolver::class, null, null),
                )
            }
            // Combines OnboardingRepository (branch 25) with both mappers. Requesting this source
            // can therefore also run branches 20, 21 and 25.
            22 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                ApiVideoContentPropertiesSource(
                    onboardingRepository = scope.get(OnboardingRepository::class, null, null),
                    videoContentLanguageMapper = scope.get(VideoContentLanguageMapper::class, null, null),
                    interestCategoryMapper = scope.get(InterestCategoryMapper::class, null, null),
                )
            }
            // Uses the same two mappers as branch 22 but takes RemoteFeatureConfig and a Gson
            // instance, and the container must supply both.
            23 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                RemoteConfigVideoContentPropertiesSource(
                    remoteFeatureConfig = scope.get(RemoteFeatureConfig::class, null, null),
                    gson = scope.get(Gson::class, null, null),
                    videoContentLanguageMapper = scope.get(VideoContentLanguageMapper::class, null, null),
                    interestCategoryMapper = scope.get(InterestCategoryMapper::class, null, null),
                )
            }
            // ContentLanguageSource is the alias for app.locale2.LanguageSelector, which is a
            // different class from the app.locale.language.LanguageSelector that branch 4
            // resolves. Keep the two names apart when editing the imports.
            24 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                ContentCategoriesLoader(
                    application = (cD.a_2.i(scope)),
                    gson = scope.get(Gson::class, null, null),
                    videoContentLanguageMapper = scope.get(VideoContentLanguageMapper::class, null, null),
                    interestCategoryMapper = scope.get(InterestCategoryMapper::class, null, null),
                    localStore = scope.get(ContentLanguageSource::class, null, null),
                )
            }
            // Needs only LanguageNetworkCalls. Branches 22 and 27 both resolve this repository.
            25 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                OnboardingRepository(
                    networkCalls = scope.get(LanguageNetworkCalls::class, null, null),
                )
            }
            // Sits at the top of the content-category chain. One request can run branches 22, 23
            // and 24 and, through them, branches 20, 21 and 25, unless their definitions return
            // existing instances.
            26 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                FetchVideoContentCategoriesUseCase(
                    apiSource = scope.get(ApiVideoContentPropertiesSource::class, null, null),
                    remoteSource = scope.get(RemoteConfigVideoContentPropertiesSource::class, null, null),
                    loader = scope.get(ContentCategoriesLoader::class, null, null),
                )
            }
            // The arguments are positional. OnboardingRepository comes from branch 25, and
            // ColorScheme is the same type that branches 16 and 18 resolve.
            27 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                ContentHolder(
                    scope.get(OnboardingRepository::class, null, null),
                    scope.get(ColorScheme::class, null, null),
                )
            }
            // Overwrites all four margins with the insets. For example, insets of left 0, top 24,
            // right 0 and bottom 48 leave the params with exactly those four margins, whatever
            // they were before.
            28 -> {
                val insets = p1 as InsetsValue
                val layoutParams = p2 as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = insets.left
                layoutParams.rightMargin = insets.right
                layoutParams.topMargin = insets.top
                layoutParams.bottomMargin = insets.bottom
                null
            }
            else -> {
                // Reached by selector 8 and by any value below 0 or above 28. It sets the left,
                // right and bottom margins but leaves topMargin unchanged, so with insets top 24
                // and an earlier topMargin of 8, the top margin stays 8.
                val insets = p1 as InsetsValue
                val layoutParams = p2 as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = insets.left
                layoutParams.rightMargin = insets.right
                layoutParams.bottomMargin = insets.bottom
                null
            }
        }
    }
}
