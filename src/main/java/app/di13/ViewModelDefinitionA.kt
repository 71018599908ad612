/*
 * Builds one of thirty kinds of live-room object for Koin: the integer fixed at construction picks
 * the branch, and each invoke returns a newly constructed instance. Long-lived dependencies come
 * from the Scope through get(), while per-call values are read from the ParametersHolder by
 * position and type. The caller must therefore pass those values in exactly the order each branch
 * reads them. Several feed screens get their feed through a pool, FeedScopePool or
 * FeedProviderPool, given FeedOptions built from category and subcategory names plus a media type
 * and a FeedScope. The branch at 10 builds its feed source directly instead.
 */
package app.di13

import android.app.Application
import app.activityresult.ArgsHolder
import app.activitycallbacks.ActivityListenerHub
import app.audio.focus.ChatPermissionsKt
import app.audio.focus.RoomRolesKt
import app.contract.Callback2
import app.contract.Controller
import app.contract.GiftRepository
import app.contract.Navigator
import app.contract.ProfileDataSource
import app.diamonds.pager.LoadState
import app.featureconfig.RemoteFeatureConfig
import app.games.GameListProvider
import app.games.GameResourceMapper
import app.games.ResourceHelper
import app.liveroom.navargs.PaginationController
import app.valtara.assets.RoomAssetEventBus
import app.valtara.mapping.ChatParticipantContactMapper
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import app.live.room.RoomPermissions
import app.notify2.NotificationPermissionHelper
import app.permission.PermissionRequester
import app.polls.PollTextResolver
import repository.AudioRoomsRepository
import app.time.format.DurationFormatter
import ads.NativeAdController
import analytics.AnalyticsTracker
import banners.RoomsBannersProviderFactory
import battle.BattleComponentProvider
import billing.BillingErrorMessages
import environment.EnvironmentResolver
import feed.provider.FeedCategoryCache
import feedprovider.FeedCategoryProviderFactory
import feed.provider.FeedProviderPool
import feed.provider.FeedScopePool
import game.GameController
import valtara.controllers.RoomControllerHolder
import valtara.errors.ErrorMessageMapper
import valtara.feed.AudioFeedSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.garbebex.games.core.GameCenter
import io.garbebex.valtara.component.controllers.GameRoomStatusManagerImpl
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import io.garbebex.valtara.component.dm.VelveTraServiceBinder
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.alt.AltRoomManager
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.game.lobby.GameLobbyManager
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import io.garbebex.valtara.domain.GetMoreRoomsFeedOptionsUseCase
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameLeaderboard
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.ui.audio.CylaRaViewModel
import io.garbebex.valtara.ui.audio.add_to_seat.AddToSeatViewModel
import io.garbebex.valtara.ui.audio.members.admin.MembersAdminViewModel
import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminTabsViewModel
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs.RoomStyleViewModel
import io.garbebex.valtara.ui.game.leaderboard.many.GameResultManyPlayersViewModel
import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersViewModel
import io.garbebex.valtara.ui.game.matching.GameMatchConfig
import io.garbebex.valtara.ui.game.matching.GameMatchingViewModel
import io.garbebex.valtara.ui.game.options.GameOptionsViewModel
import io.garbebex.valtara.ui.game.options.info.GameInfoContentViewModel
import io.garbebex.valtara.ui.game.room.GameRoomViewModel
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType
import io.garbebex.valtara.ui.game.waitlist.content.GameWaitListContentViewModel
import io.garbebex.valtara.ui.gifts.RoomGiftsViewModel2
import io.garbebex.valtara.ui.gifts.collection.GiftListViewModel
import io.garbebex.valtara.ui.home.community.category.AudioCategoryViewModel
import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryViewModel
import io.garbebex.valtara.ui.home.community.games.v1.GamesViewModel
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryViewModel
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryViewModel
import io.garbebex.valtara.ui.video.VideoRoomViewModel
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteViewModel
import io.garbebex.valtara.ui.video.more.MoreRoomsViewModel
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewViewModel
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.game.GameMode
import io.valtara.domain.manager.CallController
import io.valtara.domain.provider.feed.FeedScope
import io.profile.data.repository.UserSessionStore
import ads.BannerAdManager
import balance.DiamondsSession
import billing.BillingManager
import controller.RoomPreferences
import diamondevents.DiamondsEventSource
import diamondsanalytics.DiamondsAnalytics
import features.FeatureConfig
import gamesession.GameSessionManager
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsUseCase
import io.garbebex.diamonds.domain.acquire.DiamondAcquirer
import io.garbebex.games.core.GamesManager
import io.garbebex.valtara.component.live.RoomServiceProvider
import io.garbebex.valtara.component.live.auth.AuthChecker
import io.garbebex.valtara.domain.DomainProvider
import mining.RewardGiftManager
import prefs.AppPreferences
import prefs.PreferenceStore
import repository.DiamondPlanRepository
import repository.UserRepository
import resources.ResourceProvider
import roles.RoomMemberPolicy
import rooms.RoomRepository
import roomsession.SessionManager
import seats.SeatManager
import tracking.EventTracker
import waitlist.WaitListPolicy
import wallet.DiamondsSync

// Koin definitions for the live-room components and screens, selected by index.
class ViewModelDefinitionA(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * with(scope) makes the scope the receiver, so every bare get() resolves from it and infers the
   * wanted type from the constructor parameter it fills. The return type is Any, so the caller
   * must cast the result to the type registered for this index.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any = with(scope) {
    when (index) {
      // Has no dependencies and no parameters; a plain instance is returned.
      0 -> PaginationController()
      // apply returns the same LoadState after the assignment, so the caller always receives it
      // with retryCount already set to -1 rather than the constructor's value.
      1 -> LoadState().apply {
          retryCount = -1
      }
      // Both arguments are resolved purely by the constructor's parameter types; nothing is read
      // from the call parameters.
      2 -> RoomsAuthStateManager(get(), get())
      // The explicit type argument pins the lookup to RoomServiceControllers, whatever type the
      // constructor parameter declares.
      3 -> RoomControllerHolder(get<RoomServiceControllers>())
      // The qualified game.GameController is the same type imported as GameController and used in
      // branch 15.
      4 -> GameRoomStatusManagerImpl(get<RoomServiceBinder>(), get<game.GameController>())
      5 -> {
        // The caller must pass an ArgsHolder as the first parameter; it is not used directly but
        // forwarded when resolving the PermissionRequester below.
        val argsHolder = parameters.elementAt<ArgsHolder>(0, ArgsHolder::class)
        // Twenty arguments, all resolved by type; only the ninth, the PermissionRequester, is
        // built with parametersOf(argsHolder), so that requester is created for this screen's
        // holder.
        CylaRaViewModel(get(), get(), get(),
            get(), get(), get(),
            get(), get(),
            get<PermissionRequester> { parametersOf(argsHolder) }, get(),
            get(), get(), get(),
            get(), get(), get(),
            get(), get(), get(), get())
      }
      6 -> {
        // Positions 0 and 1 carry the category and subcategory; positions 2 and 3 must be two
        // Booleans, read further down in constructor order.
        val category = parameters.elementAt<FeedCategory>(0, FeedCategory::class)
        val subCategory = parameters.elementAt<FeedSubCategory>(1, FeedSubCategory::class)
        // Only the two names go into FeedOptions, so two categories with equal names hand the pool
        // equal options. Banners, by contrast, receive the full category and subcategory objects.
        AudioCategoryViewModel(get(), get(),
            get<FeedScopePool>().findOrCreate(FeedOptions(category.name, subCategory.name),
            RoomMediaType.Audio, FeedScope.Feed), get(), get(),
            get(), get(), parameters.elementAt(2, Boolean::class),
            parameters.elementAt(3, Boolean::class), get(),
            get(), subCategory,
            get<FeedCategoryProviderFactory>().create(RoomMediaType.Audio), get(),
            get(),
            get<RoomsBannersProviderFactory>().createBannersProvider(RoomMediaType.Audio,
            category, subCategory))
      }
      7 -> {
        // Same ArgsHolder contract as branch 5: first parameter, forwarded only to the eighth
        // constructor argument.
        val argsHolder = parameters.elementAt<ArgsHolder>(0, ArgsHolder::class)
        // Twenty-six arguments; the eighth uses the inferred-type get with
        // parametersOf(argsHolder), so its type comes from the constructor signature rather than
        // an explicit type argument.
        VideoRoomViewModel(get(), get(), get(), get(), get(), get(), get(),
            get { parametersOf(argsHolder) }, get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
      }
      8 -> {
        // Same parameter layout as branch 6: category, subcategory, then two Booleans at positions
        // 2 and 3.
        val category = parameters.elementAt<FeedCategory>(0, FeedCategory::class)
        val subCategory = parameters.elementAt<FeedSubCategory>(1, FeedSubCategory::class)
        // Unlike the audio branch, the feed comes from FeedProviderPool, and an extra per-category
        // entry comes from FeedCategoryCache.getOrCreate with the SelveRen media type.
        SelveRenCategoryViewModel(get(), get(),
            get<FeedProviderPool>().findOrCreate(FeedOptions(category.name, subCategory.name),
            RoomMediaType.SelveRen, FeedScope.Feed), get(),
            get(), get(), get(),
            get(), parameters.elementAt(2, Boolean::class),
            parameters.elementAt(3, Boolean::class), get(), get(),
            get<RoomsBannersProviderFactory>().createBannersProvider(RoomMediaType.SelveRen,
            category, subCategory),
            subCategory,
            get<FeedCategoryProviderFactory>().create(RoomMediaType.SelveRen), get<FeedCategoryCache>()
            .getOrCreate(category, RoomMediaType.SelveRen),
            get())
      }
      9 -> {
        // Identical layout to branch 8, with RoomMediaType.Chat used for the pool, banners,
        // category rules and category cache.
        val category = parameters.elementAt<FeedCategory>(0, FeedCategory::class)
        val subCategory = parameters.elementAt<FeedSubCategory>(1, FeedSubCategory::class)
        PaidChatCategoryViewModel(get(), get(),
            get<FeedProviderPool>().findOrCreate(FeedOptions(category.name, subCategory.name),
            RoomMediaType.Chat, FeedScope.Feed), get(),
            get(), get(), get(),
            get(), parameters.elementAt(2, Boolean::class),
            parameters.elementAt(3, Boolean::class), get(), get(),
            get<RoomsBannersProviderFactory>().createBannersProvider(RoomMediaType.Chat,
            category, subCategory),
            subCategory,
            get<FeedCategoryProviderFactory>().create(RoomMediaType.Chat), get<FeedCategoryCache>()
            .getOrCreate(category, RoomMediaType.Chat),
            get())
      }
      10 -> {
        // Position 2 holds a RoomMediaType that is passed straight to the view model.
        val category = parameters.elementAt<FeedCategory>(0, FeedCategory::class)
        val subCategory = parameters.elementAt<FeedSubCategory>(1, FeedSubCategory::class)
        val mediaType = parameters.elementAt<RoomMediaType>(2, RoomMediaType::class)
        val application = get<Application>()
        val connectionListener = get<ConnectionListenerImp>()
        val feedDependencies = get<FeedScopePool>()
        // A fresh AudioFeedSource is constructed on every invocation from the pool's factories, so
        // this branch never shares a pooled source the way branches 6 and 13 do.
        val feedSource = AudioFeedSource(FeedOptions(category.name, subCategory.name),
            feedDependencies.sourceFactory, feedDependencies.mediaProvider, feedDependencies.cacheFactory)
        val authStateManager = get<RoomsAuthStateManager>()
        val roomServiceBinder = get<RoomServiceBinder>()
        // Banners and feed rules use the audio media type; the passed media type goes to the view model.
        val bannersProvider = get<RoomsBannersProviderFactory>().createBannersProvider(RoomMediaType.Audio,
            category, subCategory)
        val featureConfig = get<RemoteFeatureConfig>()
        val feedRules = get<FeedCategoryProviderFactory>().create(RoomMediaType.Audio)
        // All dependencies are pre-resolved into locals, so the argument order here is the only
        // place the constructor signature has to match.
        QuizCategoryViewModel(application, connectionListener, feedSource, authStateManager,
            roomServiceBinder, mediaType, category, subCategory, feedRules, featureConfig,
            bannersProvider)
      }
      // Position 0 must be a String; it is the fifth constructor argument.
      11 -> AddToSeatViewModel(get<Application>(), get<ConnectionListenerImp>(),
          get<RoomServiceBinder>(), get<AudioRoomsRepository>(), parameters.elementAt(0, String::class),
          get<ErrorMessageMapper>())
      12 -> {
        // Game is read from position 0 and GameMode from position 1; swapping them on the calling
        // side would fail the typed lookup.
        val application = get<Application>()
        GameInfoContentViewModel(parameters.elementAt(0, Game::class),
            parameters.elementAt(1, GameMode::class), get<ResourceHelper>(), application)
      }
      // Takes no call parameters. The feed options are built from throwaway FeedCategory and
      // FeedSubCategory instances whose only use is their name, giving the same fixed options that
      // branch 14 builds.
      13 -> GamesFeedViewModel(get(), get(),
          get<GameResourceMapper>(),
          get<FeedScopePool>().findOrCreate(FeedOptions(FeedCategory("All", "All",
          FeedCategoryViewType.List, false, "")
          .name, FeedSubCategory("game", "game", FeedCategoryViewType.List).name),
          RoomMediaType.Audio, FeedScope.Feed), get(),
          get<GameLobbyManager>(), get<balance.DiamondBalanceProvider>(), get(), get<GameListProvider>())
      // Uses the same fixed options, media type and scope as branch 13, so both game screens ask
      // the pool for the same feed.
      14 -> GamesViewModel(get(), get(), get(),
          get<FeedScopePool>().findOrCreate(FeedOptions(FeedCategory("All", "All",
          FeedCategoryViewType.List, false, "")
          .name, FeedSubCategory("game", "game", FeedCategoryViewType.List).name),
          RoomMediaType.Audio, FeedScope.Feed), get())
      15 -> {
        // Position 0 must hold the GameLeaderboard; every other argument comes from the scope.
        val leaderboard = parameters.elementAt<GameLeaderboard>(0, GameLeaderboard::class)
        val application = get<Application>()
        val userSessionStore = get<UserSessionStore>()
        val connectionListener = get<ConnectionListenerImp>()
        val roomServiceBinder = get<RoomServiceBinder>()
        val gameController = get<GameController>()
        // Unlike the many-player result in branch 17, this view model also receives the
        // GameController, as its first argument.
        GameResult2PlayersViewModel(gameController, roomServiceBinder, leaderboard,
            userSessionStore, connectionListener, application)
      }
      // Position 0 must be a String and position 1 a Boolean, in that order, filling the last two
      // constructor arguments.
      16 -> LiveRoomInviteViewModel(get<Application>(), get<RoomServiceBinder>(),
          get<PollTextResolver>(), get<ChatParticipantContactMapper>(), get<ProfileDataSource>(),
          get<VideoRoomsRepositoryImpl>(), parameters.elementAt(0, String::class), parameters.elementAt(1, Boolean::class))
      17 -> {
        // Same leaderboard-at-position-0 contract as branch 15, but without a GameController and
        // with a different argument order.
        val leaderboard = parameters.elementAt<GameLeaderboard>(0, GameLeaderboard::class)
        val application = get<Application>()
        val userSessionStore = get<UserSessionStore>()
        val connectionListener = get<ConnectionListenerImp>()
        val roomServiceBinder = get<RoomServiceBinder>()
        GameResultManyPlayersViewModel(leaderboard, roomServiceBinder, userSessionStore,
            connectionListener, application)
      }
      // The Game at position 0 becomes the second constructor argument; the other five arguments
      // are inferred from the scope.
      18 -> GameOptionsViewModel(get(), parameters.elementAt(0, Game::class),
          get(), get(), get(),
          get())
      19 -> {
        // The ArgsHolder at position 0 is again only forwarded to the PermissionRequester lookup.
        val argsHolder = parameters.elementAt<ArgsHolder>(0, ArgsHolder::class)
        // Every argument has an explicit type; repository.RoomRepository is written fully
        // qualified because the imported simple name RoomRepository refers to
        // rooms.RoomRepository.
        GameRoomViewModel(
            get<RoomServiceBinder>(),
            get<repository.RoomRepository>(),
            get<DiamondsSession>(),
            get<RewardGiftManager>(),
            get<AcquireDiamondsUseCase>(),
            get<AnalyticsTracker>(),
            get<DiamondPlanRepository>(),
            get<WaitListPolicy>(),
            get<PermissionRequester> { parametersOf(argsHolder) },
            get<RoomPreferences>(),
            get<AppPreferences>(),
            get<RoomsAuthStateManager>(),
            get<RoomPermissions>(),
            get<GameSessionManager>(),
            get<ActivityListenerHub>(),
            get<SeatManager>(),
            get<RoomRolesKt>(),
            get<RoomMemberPolicy>(),
            get<DiamondsAnalytics>(),
            get<GiftsAnalytic>(),
            get<Application>()
        )
      }
      20 -> {
        // Position 0 must hold the GameMatchConfig, passed as the second constructor argument.
        val config = parameters.elementAt<GameMatchConfig>(0, GameMatchConfig::class)
        val application = get<Application>()
        GameMatchingViewModel(get(), config, get(),
            get(), application)
      }
      // Here the caller passes complete FeedOptions at position 0 instead of a category pair, and
      // the pool is asked with Video and FeedScope.MoreRooms rather than FeedScope.Feed.
      21 -> MoreRoomsViewModel(get<FeedScopePool>().findOrCreate(parameters.elementAt(0,
          FeedOptions::class), RoomMediaType.Video, FeedScope.MoreRooms),
          get<RemoteFeatureConfig>())
      // Position 0 must be an AssetType; the final argument is inferred from the constructor's
      // eighth parameter type.
      22 -> RoomStyleViewModel(get<Application>(), get<GiftRepository>(),
          get<ConnectionListenerImp>(), parameters.elementAt(0, AssetType::class),
          get<ErrorMessageMapper>(), get<RoomServiceBinder>(), get<RoomAssetEventBus>(),
          get())
      // Position 0 must hold the RoomProductCategory; the remaining two arguments come from the
      // scope.
      23 -> GiftListViewModel(get<Application>(), get<GiftRepository>(),
          parameters.elementAt(0, RoomProductCategory::class))
      // Positions 0 and 1 are both Strings, so the typed lookup cannot detect if the caller swaps
      // them; position 2 must be a RoomMediaType.
      24 -> RoomGiftsViewModel2(get<Application>(), get<SelveRenServiceBinder>(),
          get<VelveTraServiceBinder>(), get<RoomServiceBinder>(), get<ConnectionListenerImp>(),
          get<AnalyticsTracker>(), get<GiftRepository>(), get<GiftsAnalytic>(),
          parameters.elementAt(0, String::class), parameters.elementAt(1, String::class),
          parameters.elementAt(2, RoomMediaType::class))
      // Position 0 must be a RoomJoinConfig, placed third among eight constructor arguments.
      25 -> LiveRoomPreviewViewModel(get(), get(),
          parameters.elementAt(0, RoomJoinConfig::class), get(),
          get(), get(), get(),
          get())
      // Position 0 must be the Room; the binder and Application come from the scope.
      26 -> MembersAdminViewModel(get<RoomServiceBinder>(), parameters.elementAt(0, Room::class),
          get<Application>())
      // Position 0 must be a GameWaitListType; two of the six arguments are inferred without
      // explicit types.
      27 -> GameWaitListContentViewModel(parameters.elementAt(0, GameWaitListType::class),
          get<RoomServiceBinder>(), get(), get<ErrorMessageMapper>(),
          get<ConnectionListenerImp>(), get())
      28 -> {
        // Same single-Room contract as branch 26, with the Room passed fourth to the audience view
        // model.
        val room = parameters.elementAt<Room>(0, Room::class)
        val application = get<Application>()
        MembersAudienceViewModel(get<ConnectionListenerImp>(), get<Callback2>(),
            get<RoomServiceBinder>(), room, get<ErrorMessageMapper>(), application)
      }
      else -> {
        // Reached for every index other than 0 through 28. Parameters are read as Boolean, Room,
        // ChatParticipant, but passed to the constructor as isAdmin, participant, room.
        val isAdmin = parameters.elementAt<Boolean>(0, Boolean::class)
        val room = parameters.elementAt<Room>(1, Room::class)
        val participant = parameters.elementAt<ChatParticipant>(2, ChatParticipant::class)
        val application = get<Application>()
        MembersAdminTabsViewModel(get(), get(),
            isAdmin, participant, room, get(), get(),
            get(), get(), application)
      }
    }
  }
}
