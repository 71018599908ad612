/*
 * A single function class stands in for many Koin definitions. The index fixed at construction
 * picks one branch of the when, and invoking the object with a scope returns a new instance of
 * that branch's class. Each constructor argument comes from a scope.a call given the argument's
 * class and two nulls, and these calls run in argument order before the constructor runs. The
 * result is typed Any, so the class registered alongside a DefinitionLambda must match the branch
 * its index selects, as AppModules does by pairing index 5 with GiftManager.
 */
package app.di13

import android.app.Application
import xD.a
import android.content.Context
import app.analytics.AnalyticsTracker
import profile.astro.ApiAstroProfileMapper
import app.audio.focus.RoomRolesKt
import audio2.AudioController
import app.audio4.AudioRouteController
import app.audio4.AudioRouteProvider
import app.audio4.AudioRouteState
import app.banners.model.StateHolder
import battle.BattleComponentProvider
import app.battle.ui.BattlePairingViewModel
import app.contract.AdsRepository
import app.contract.Navigator
import app.contract.PollRepository
import app.di5.DefaultValueResolver
import environment.EnvironmentResolver
import app.feed.banner.BannerRepositoryImpl
import app.banners.BannerApi
import repository.FeedCategoriesRepository
import repository.LiveFeedRepository
import throttle.LoadThrottle
import app.featureconfig.RemoteFeatureConfig
import app.filter.RtcEngineController
import app.liveroom.LiveRoomDependencies
import purchase.LiveRoomViewModel
import app.valtara.store2.NoOpListener
import app.valtara.dm.VelveTraRoomView
import app.poll.PollViewModel
import preferences.PreferenceHolder
import profile.CallBackgroundChecker
import app.profile3.ProfileSettingsManager
import app.room.navigation.ProfileNavigator
import app.room.navigation.UrlLauncher
import valtara.call.RoomCallController
import valtara.controllers.EmptyRoomListener
import call.SessionCheckerImpl
import app.time.format.DurationFormatter
import feed.provider.FeedProviderPool
import feed.provider.FeedScopePool
import feed.provider.FeedCategoryCache
import feedprovider.FeedCategoryProviderFactory
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.garbebex.valtara.component.gift.GiftManager
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.alt.AltRoomManager
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.controllers.GameRoomStatusManagerImpl
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import io.garbebex.valtara.component.dm.VelveTraServiceController
import io.garbebex.valtara.component.oto.SelveRenServiceController
import io.garbebex.valtara.component.overlay.OverlayNotification
import io.garbebex.valtara.component.push.oto.SelveRenNotificationProducer
import io.garbebex.valtara.data.AssetPlansProvider
import io.garbebex.valtara.domain.providers.QuickGiftsProvider
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel
import io.garbebex.valtara.ui.game.waitlist.GameWaitListViewModel
import io.garbebex.valtara.ui.nudge.gari.NudgeRewardGariViewModel
import io.garbebex.valtara.ui.view.calls.chat.input.ChatInputViewModel
import io.garbebex.valtara.ui.view.player.profile.ProfileLiveRoomViewModel
import io.garbebex.valtara.ui.view.preview.AudioChatViewModel
import io.common.utils.network.ConnectionListenerImp
import io.help.ui.components.audio.AudioPlayer
import io.help.ui.components.audio.DefaultMediaExtractor
import io.profile.data.repository.UserSessionStore
import analytics.PurchaseAnalytic
import checkout.ActivePurchaseParamsDetectorImpl
import profile.PushFilter
import repository.DiamondRepository
import roles.RoleChecker
import rooms.RoomRepository
import feedcategory.CategoryFilterPolicy

// Dependency definitions merged into one function object; the index selects which instance is built.
class DefinitionLambda(val index: Int) : Function2<org.koin.core.scope.Scope, uD.a_2, Any> {
    /**
     * Each invocation constructs a new object and returns it directly. Any reuse depends on the
     * Kind the definition was registered with; under Kind.Factory, as in AppModules, Koin calls
     * this again for every request.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: uD.a_2): Any {
        // Indices 0 through 28 each map to one class, and index is a val, so a given instance
        // always builds the same class.
        when (index) {
            // Indices 0 and 1 pass the same three arguments in the same order and differ only in
            // the class built, so a change to one constructor does not carry over to the other.
            0 -> return FeedProviderPool(
                scope.a(LiveFeedRepository::class, null, null),
                scope.a(RemoteFeatureConfig::class, null, null),
                scope.a(LoadThrottle::class, null, null)
            )
            1 -> return FeedScopePool(
                scope.a(LiveFeedRepository::class, null, null),
                scope.a(RemoteFeatureConfig::class, null, null),
                scope.a(LoadThrottle::class, null, null)
            )
            // Indices 2 and 3 both need FeedCategoriesRepository, but only index 2 also asks for
            // UserSessionStore and CategoryFilterPolicy.
            2 -> return FeedCategoryProviderFactory(
                scope.a(FeedCategoriesRepository::class, null, null),
                scope.a(UserSessionStore::class, null, null),
                scope.a(CategoryFilterPolicy::class, null, null)
            )
            3 -> return FeedCategoryCache(
                scope.a(FeedCategoriesRepository::class, null, null)
            )
            4 -> return BannerRepositoryImpl(
                scope.a(BannerApi::class, null, null)
            )
            // AppModules registers this branch, so every GiftManager lookup runs these five
            // scope.a calls in the order listed.
            5 -> return GiftManager(
                scope.a(AcquireDiamondsManagerImpl::class, null, null),
                scope.a(DiamondRepository::class, null, null),
                scope.a(PurchaseAnalytic::class, null, null),
                scope.a(ActivePurchaseParamsDetectorImpl::class, null, null),
                scope.a(GiftsAnalytic::class, null, null)
            )
            // Indices 6, 7, 8, 11 and 19 take no constructor arguments and make no scope.a call,
            // so they do not touch the scope at all.
            6 -> return UrlLauncher()
            7 -> return EmptyRoomListener()
            8 -> return NoOpListener()
            9 -> return AudioRouteController(
                scope.a(RtcEngineController::class, null, null)
            )
            10 -> return StateHolder(
                scope.a(RemoteFeatureConfig::class, null, null)
            )
            11 -> return DefaultValueResolver()
            12 -> return AudioRouteState(
                scope.a(AudioRouteProvider::class, null, null)
            )
            13 -> return ProfileNavigator(
                scope.a(ApiAstroProfileMapper::class, null, null),
                scope.a(EnvironmentResolver::class, null, null)
            )
            // Indices 14 and 15 request Context, AudioController and DefaultMediaExtractor
            // identically. When index 21 is registered, AudioController is built there from
            // AudioPlayer, so resolving either view model may pass through that branch first.
            14 -> return ChatInputViewModel(
                scope.a(Context::class, null, null),
                scope.a(AudioController::class, null, null),
                scope.a(DefaultMediaExtractor::class, null, null)
            )
            15 -> return AudioChatViewModel(
                scope.a(Context::class, null, null),
                scope.a(AudioController::class, null, null),
                scope.a(DefaultMediaExtractor::class, null, null)
            )
            // Index 20 asks the scope for CallBackgroundChecker, which is the class this branch
            // builds from feature config, preferences and profile settings.
            16 -> return CallBackgroundChecker(
                scope.a(RemoteFeatureConfig::class, null, null),
                scope.a(PreferenceHolder::class, null, null),
                scope.a(ProfileSettingsManager::class, null, null)
            )
            17 -> return SessionCheckerImpl(
                scope.a(RoomCallController::class, null, null),
                scope.a(VelveTraRoomView::class, null, null)
            )
            18 -> return OverlayNotification(
                scope.a(Context::class, null, null),
                scope.a(SelveRenNotificationProducer::class, null, null),
                scope.a(PushFilter::class, null, null),
                scope.a(PreferenceHolder::class, null, null)
            )
            19 -> return DurationFormatter()
            // Index 20 makes the most scope.a calls, seven, so it has the longest list of bindings
            // that must all resolve before RoomServiceControllers is constructed. When index 16 is
            // registered, the CallBackgroundChecker argument comes from that branch.
            20 -> return RoomServiceControllers(
                scope.a(SelveRenServiceController::class, null, null),
                scope.a(VelveTraServiceController::class, null, null),
                scope.a(ProfileSettingsManager::class, null, null),
                scope.a(GameRoomStatusManagerImpl::class, null, null),
                scope.a(RoomRepository::class, null, null),
                scope.a(CallBackgroundChecker::class, null, null),
                scope.a(RoomSocketManager::class, null, null)
            )
            21 -> return AudioController(
                scope.a(AudioPlayer::class, null, null)
            )
            // Indices 22, 28 and the else branch ask for Application, while indices 14, 15 and 18
            // ask for Context, so both classes must be resolvable for every branch to work.
            22 -> return LiveRoomViewModel(
                scope.a(Application::class, null, null),
                scope.a(AssetPlansProvider::class, null, null),
                scope.a(ConnectionListenerImp::class, null, null)
            )
            23 -> return LiveRoomDependencies(
                scope.a(QuickGiftsProvider::class, null, null),
                scope.a(PollRepository::class, null, null),
                scope.a(RoomsAuthStateManager::class, null, null)
            )
            24 -> return ProfileLiveRoomViewModel(
                scope.a(AltRoomManager::class, null, null)
            )
            25 -> return BattlePairingViewModel(
                scope.a(BattleComponentProvider::class, null, null)
            )
            26 -> return PollViewModel(
                scope.a(PollRepository::class, null, null)
            )
            27 -> return NudgeRewardGariViewModel(
                scope.a(QuickGiftsProvider::class, null, null),
                scope.a(RoomServiceBinder::class, null, null),
                scope.a(AdsRepository::class, null, null),
                scope.a(RemoteFeatureConfig::class, null, null)
            )
            // Index 28 takes controller.GameController, while the else branch takes
            // game.GameController. These package-qualified names are two distinct classes, so each
            // needs its own binding. Any index outside 0 through 28, for example -1 or 29, falls
            // to the else branch and builds PublicGameJoinViewModel. A mistaken index therefore
            // yields an object of the wrong class rather than an error.
            28 -> return GameWaitListViewModel(
                scope.a(RoomServiceBinder::class, null, null),
                scope.a(controller.GameController::class, null, null),
                scope.a(Application::class, null, null)
            )
            else -> return PublicGameJoinViewModel(
                scope.a(Application::class, null, null),
                scope.a(RoomServiceBinder::class, null, null),
                scope.a(game.GameController::class, null, null),
                scope.a(ConnectionListenerImp::class, null, null),
                scope.a(RoleChecker::class, null, null)
            )
        }
    }
}
