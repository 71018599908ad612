/*
 * Builds objects for a Koin dependency graph and also runs two coroutine context fold steps, all
 * behind one two-argument function whose branch is fixed by the kind given at construction. In the
 * definition branches the first argument is the Koin scope, which resolves shared dependencies.
 * The second is the parameter holder carrying call-site values, read by position through
 * destructuring. Kinds 24 and 25 instead take an accumulator and a coroutine context element, in
 * the shape a fold over a context passes them. Each branch casts its arguments without checks, so
 * wrong argument types for a kind end in a ClassCastException.
 */
package app.di13

import android.app.Application
import android.content.Context
import account.AccountRepository
import analytics.AnalyticsTracker
import announcement.EditAnnouncementViewModel
import authorization.AuthorizationLauncher
import banners.RoomsBannersProviderFactory
import battle.BattleComponentProvider
import environment.EnvironmentResolver
import environmentservice.EnvironmentAwareService
import valtara.errors.ErrorMessageMapper
import app.featureconfig.RemoteFeatureConfig
import feedprovider.FeedCategoryProviderFactory
import feed.provider.FeedCategoryCache
import feed.provider.FeedScopePool
import feedcategory.FeedCategoryRules
import game.GameController
import gifting.GiftViewModel
import io.auth.domain.usecase.CheckUserStatusUseCase
import io.garbebex.auth.domain.manager.authentication.FirebaseAuthorization
import io.garbebex.auth.domain.manager.authentication.TrueCallerAuthorization
import io.garbebex.valtara.component.gift.GiftsAnalytic
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.core.scenario.FetchPollRankScenario
import io.garbebex.valtara.component.live.core.scenario.UploadDefaultRoomImage
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.component.live.engine.RtcFilterManager
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.component.location.LocationProviderImpl
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.valtara.domain.entity.filter.RtcFilterType
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import io.garbebex.valtara.domain.entity.quiz.CompleteQuizData
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.providers.rooms.MyAudioRoomsProvider
import io.garbebex.valtara.domain.providers.rooms.MyVideoRoomsProvider
import io.garbebex.valtara.ui.alert.inactive.BraroDexViewModel
import io.garbebex.valtara.ui.audio.game.create.PublicGameCreateViewModel
import io.garbebex.valtara.ui.audio.game.options.PublicGameOptionsViewModel
import io.garbebex.valtara.ui.audio.invite.AudioChatInviteUserViewModel
import io.garbebex.valtara.ui.audio.quiz.main.preview.QuizPreviewViewModel
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistTabsViewModel
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListViewModel
import io.garbebex.valtara.ui.battle.invitation.receive.PrinoTroReceivedViewModel
import io.garbebex.valtara.ui.beautification.pager.content.RoomBeautificationFilterViewModel
import io.garbebex.valtara.ui.create.CreateRoomViewModel
import io.garbebex.valtara.ui.effects.mini.dialogs.preview.EffectPreviewViewModel
import io.garbebex.valtara.ui.effects.mini.fragments.details.RoomStoreDetailsViewModel
import io.garbebex.valtara.ui.end.LanvaFenSessionViewModel
import io.garbebex.valtara.ui.gifts.RoomGiftsViewModel
import io.garbebex.valtara.ui.home.filter.HomeFeedFilterViewModel
import io.garbebex.valtara.ui.home.live.category.LiveCategoryViewModel
import io.garbebex.valtara.ui.poll.leaderboard.PollLeaderboardViewModel
import io.garbebex.valtara.ui.poll.status.PollStatusViewModel
import io.garbebex.storage.preferences.location.LocationStorageImpl
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.feed.FeedSubCategory
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.provider.feed.FeedScope
import io.profile.data.repository.UserSessionStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import repository.LiveFeedRepository
import app.locale.language.LanguageSelector
import app.login.LoginFlow
import app.audio.focus.RoomMessageFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.live.room.RoomPermissions
import app.live.poll.PollStateHolder
import polls.GiftSource
import app.polls.PollTextResolver
import app.live.quiz.QuizViewModel
import quiz.QuestionViewModel
import app.quiz.results.QuizResultsViewModel
import contract.GameRepository
import wallet.WalletRepository
import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
import app.contract.GiftRepository
import repository.VideoRoomsRepository
import app.contract.ProfileDataSource
import repository.AudioRoomsRepository
import app.roomimage.RoomImageStorage
import app.config6.AppStrings

/**
 * Several Koin definitions and coroutine context fold steps merged into one function;
 * [kind] selects which one runs.
 */
class ModuleDefinition(val kind: Int) : Function2<Any?, Any?, Any?>
{
    /**
     * The result is never null. Each definition branch constructs a new object on every call, so
     * any reuse across calls depends on how the registration holding this function is declared.
     */
    override fun invoke(p1: Any?, p2: Any?): Any
    {
        // The kind is fixed per instance, so one object always runs the same branch. Any value
        // outside 0 to 28 falls through to the else branch rather than failing.
        when (kind)
        {
            0 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The coroutine scope comes from the caller, not from the graph, so each
                // resolution can bind the poll state holder to a different scope. It must be the
                // first parameter.
                val (coroutineScope: CoroutineScope) = params
                val roomServiceBinder = scope.get<RoomServiceBinder>()
                val pollSession = scope.get<PollSession>()
                // The Application is resolved and passed where a Context is expected, so the
                // holder receives the application-wide context.
                val context: Context = scope.get<Application>()
                return PollStateHolder(roomServiceBinder, pollSession, coroutineScope, context)
            }

            1 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The room asset is the only call-site value. It goes third in the constructor,
                // after the gift source and the balance provider.
                val (asset: RoomAsset) = params
                val giftSource = scope.get<GiftSource>()
                // This resolves the concrete DiamondBalanceProviderImpl type, so a definition must
                // exist for that type. Kind 11 does the same, while kind 9 resolves
                // balance.DiamondBalanceProvider.
                val analyticsTracker = scope.get<DiamondBalanceProviderImpl>()
                val application = scope.get<Application>()
                return GiftViewModel(giftSource, analyticsTracker, asset, application)
            }

            2 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The question summary arrives as the first parameter but is passed last, after
                // the application and the quiz manager.
                val (questionSummary: QuestionSummary) = params
                val application = scope.get<Application>()
                // Kinds 2, 3 and 4 all resolve QuizManagerImpl from the scope. Whether they share
                // one manager depends on how that type is registered.
                val quizManager = scope.get<QuizManagerImpl>()
                return QuestionViewModel(application, quizManager, questionSummary)
            }

            3 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The quiz details are the first parameter and are passed last, matching the shape
                // of kind 2 with a different value type.
                val (quizDetails: QuizDetails) = params
                val application = scope.get<Application>()
                val quizManager = scope.get<QuizManagerImpl>()
                return QuizPreviewViewModel(application, quizManager, quizDetails)
            }

            4 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The quiz screen resolves it with no parameters; the view model takes no quiz details.
                val application = scope.get<Application>()
                val quizManager = scope.get<QuizManagerImpl>()
                return QuizViewModel(application, quizManager)
            }

            5 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The completed quiz data goes second in the constructor, between the application
                // and the session store.
                val (completeQuizData: CompleteQuizData) = params
                val application = scope.get<Application>()
                val userSessionStore = scope.get<UserSessionStore>()
                // Unlike kinds 2 to 4, this result view model takes the user session store and no
                // quiz manager.
                return QuizResultsViewModel(application, completeQuizData, userSessionStore)
            }

            6 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The room member is read as the first parameter. Kinds 6 and 7 both expect
                // exactly this one value.
                val (member: RoomMember) = params
                val pollSession = scope.get<PollSession>()
                val fetchPollRankScenario = scope.get<FetchPollRankScenario>()
                val application = scope.get<Application>()
                // Only the leaderboard also needs the poll rank scenario. The member sits second,
                // between the poll session and that scenario.
                return PollLeaderboardViewModel(pollSession, member, fetchPollRankScenario, application)
            }

            7 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val (member: RoomMember) = params
                val pollSession = scope.get<PollSession>()
                val application = scope.get<Application>()
                return PollStatusViewModel(pollSession, member, application)
            }

            8 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Parameters are read as config then admin flag, while the constructor takes the
                // flag first. The call site must follow the parameter order, not the constructor
                // order.
                val (gameEntryConfig: GameEntryConfig, isAdmin: Boolean) = params
                val application = scope.get<Application>()
                val gameController = scope.get<GameController>()
                val roomServiceBinder = scope.get<RoomServiceBinder>()
                return PublicGameCreateViewModel(application, isAdmin, gameEntryConfig, gameController,
                    roomServiceBinder)
            }

            9 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The asset comes first and the admin flag second. Both are appended after all
                // nine resolved dependencies.
                val (roomAsset: RoomAsset, isAdmin: Boolean) = params
                val application = scope.get<Application>()
                val roomServiceBinder = scope.get<RoomServiceBinder>()
                val giftRepository = scope.get<GiftRepository>()
                val connectionListener = scope.get<ConnectionListenerImp>()
                // This resolves the balance.DiamondBalanceProvider type, not the Impl type used by
                // kinds 1 and 11, so each kind needs a definition under its own type.
                val analyticsTracker = scope.get<balance.DiamondBalanceProvider>()
                val effectsManager = scope.get<EffectsManager>()
                val errorMessageMapper = scope.get<ErrorMessageMapper>()
                val roomMessageFactory = scope.get<RoomMessageFactory>()
                val profileDataSource = scope.get<ProfileDataSource>()
                return EffectPreviewViewModel(application, roomServiceBinder, giftRepository, connectionListener,
                    analyticsTracker, effectsManager, errorMessageMapper, roomMessageFactory, profileDataSource,
                    roomAsset, isAdmin)
            }

            10 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The asset type is the only call-site value and goes fourth, before the error
                // message mapper.
                val (assetType: AssetType) = params
                val application = scope.get<Application>()
                val giftRepository = scope.get<GiftRepository>()
                val connectionListener = scope.get<ConnectionListenerImp>()
                val errorMessageMapper = scope.get<ErrorMessageMapper>()
                return RoomStoreDetailsViewModel(application, giftRepository, connectionListener, assetType,
                    errorMessageMapper)
            }

            11 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // All four parameters are strings, so a call site that swaps them passes every
                // cast and silently assigns the wrong values. The order is room id, source,
                // category, tab.
                val (roomId: String, fromWhere: String, category: String, fromTab: String) = params
                val application = scope.get<Application>()
                val connectionListener = scope.get<ConnectionListenerImp>()
                val analyticsTracker = scope.get<DiamondBalanceProviderImpl>()
                val giftRepository = scope.get<GiftRepository>()
                val giftsAnalytics = scope.get<GiftsAnalytic>()
                return RoomGiftsViewModel(application, connectionListener, analyticsTracker, giftRepository,
                    giftsAnalytics, roomId, fromWhere, category, fromTab)
            }

            12 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The short room and the media type are call-site values. The constructor takes
                // them near the end, after the session store and before the default image
                // uploader.
                val (roomType: RoomShort, mediaType: RoomMediaType) = params
                val application = scope.get<Application>()
                // Both the audio and the video rooms repositories are resolved and passed,
                // together with the providers for the user's own audio and video rooms.
                val roomCallback = scope.get<AudioRoomsRepository>()
                val mediaMapper = scope.get<VideoRoomsRepository>()
                val connectionListener = scope.get<ConnectionListenerImp>()
                val myAudioRoomsProvider = scope.get<MyAudioRoomsProvider>()
                val myVideoRoomsProvider = scope.get<MyVideoRoomsProvider>()
                val roomImageStorage = scope.get<RoomImageStorage>()
                val userSessionStore = scope.get<UserSessionStore>()
                val uploadDefaultRoomImage = scope.get<UploadDefaultRoomImage>()
                return CreateRoomViewModel(application, roomCallback, mediaMapper, connectionListener,
                    myAudioRoomsProvider, myVideoRoomsProvider, roomImageStorage, userSessionStore, roomType,
                    mediaType, uploadDefaultRoomImage)
            }

            13 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // There are four positional parameters: old room, own member, join config, then
                // error message. The constructor takes the profile source first and the
                // application last.
                val (oldRoom: Room, me: RoomMember, roomJoinConfig: RoomJoinConfig, errorMessage: String) = params
                val profileDataSource = scope.get<ProfileDataSource>()
                val application = scope.get<Application>()
                return LanvaFenSessionViewModel(profileDataSource, oldRoom, me, roomJoinConfig, errorMessage,
                    application)
            }

            14 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The call site passes the room before the feed options, and the constructor takes
                // them in the opposite order.
                val (room: RoomShort, feedOptions: FeedOptions) = params
                val userSessionStore = scope.get<UserSessionStore>()
                val profileDataSource = scope.get<ProfileDataSource>()
                // LiveFeedRepository is passed third, after the session store and the profile
                // source.
                val solriNoProvider = scope.get<LiveFeedRepository>()
                val application = scope.get<Application>()
                return BraroDexViewModel(userSessionStore, profileDataSource, solriNoProvider, feedOptions,
                    room, application)
            }

            15 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Only the current announcement text is needed, and the application is the only
                // resolved dependency.
                val (currentText: String) = params
                val application = scope.get<Application>()
                return EditAnnouncementViewModel(application, currentText)
            }

            16 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Both parameters are BattleMember, so the casts cannot catch a swap. The inviter
                // must come first and the inviter's opponent second.
                val (inviter: BattleMember, inviterOpponent: BattleMember) = params
                val battleComponentProvider = scope.get<BattleComponentProvider>()
                val accountRepository = scope.get<AccountRepository>()
                val application = scope.get<Application>()
                return PrinoTroReceivedViewModel(battleComponentProvider, inviter, inviterOpponent,
                    accountRepository, application)
            }

            17 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                val (roomId: String) = params
                val application = scope.get<Application>()
                val profileDataSource = scope.get<ProfileDataSource>()
                // AudioRoomsRepository is handed over as the invite callback. Kind 12 passes the
                // same type as its room callback.
                val userInviteCallback = scope.get<AudioRoomsRepository>()
                val connectionListener = scope.get<ConnectionListenerImp>()
                val errorMessageMapper = scope.get<ErrorMessageMapper>()
                return AudioChatInviteUserViewModel(application, profileDataSource, userInviteCallback,
                    connectionListener, roomId, errorMessageMapper)
            }

            18 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The game comes first and the parent room id second. The constructor takes both
                // right after the application.
                val (game: Game, parentRoomId: String) = params
                val application = scope.get<Application>()
                val betRepository = scope.get<GameRepository>()
                val connectionListener = scope.get<ConnectionListenerImp>()
                val gameController = scope.get<GameController>()
                // WalletRepository is resolved here and passed as the last constructor argument.
                val analyticsTracker = scope.get<WalletRepository>()
                return PublicGameOptionsViewModel(application, game, parentRoomId, betRepository,
                    connectionListener, gameController, analyticsTracker)
            }

            19 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // Kinds 19 and 21 both take a single admin flag. This one also resolves the poll
                // text resolver, error mapper and game controller.
                val (isAdmin: Boolean) = params
                val application = scope.get<Application>()
                val connectionListener = scope.get<ConnectionListenerImp>()
                val pollTextResolver = scope.get<PollTextResolver>()
                val roomServiceBinder = scope.get<RoomServiceBinder>()
                val errorMessageMapper = scope.get<ErrorMessageMapper>()
                val gameController = scope.get<GameController>()
                return WaitListViewModel(application, connectionListener, pollTextResolver, roomServiceBinder,
                    errorMessageMapper, isAdmin, gameController)
            }

            20 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The filter type selects what the beautification view model works with; the RTC
                // filter manager comes from the scope.
                val (filterType: RtcFilterType) = params
                val rtcFilterManager = scope.get<RtcFilterManager>()
                val application = scope.get<Application>()
                return RoomBeautificationFilterViewModel(rtcFilterManager, filterType, application)
            }

            21 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The admin flag is passed last, after the room service binder.
                val (isAdmin: Boolean) = params
                val application = scope.get<Application>()
                val roomServiceBinder = scope.get<RoomServiceBinder>()
                return WaitlistTabsViewModel(application, roomServiceBinder, isAdmin)
            }

            22 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The sub-category is read from the parameters but not used by this view model.
                val (mediaType: RoomMediaType, category: FeedCategory, subCategory: FeedSubCategory) = params
                // This uses the same cache and the same category and media type pair as the filter
                // provider in kind 23, so both read whatever the cache holds for that pair.
                val feedFilterProvider = scope.get<FeedCategoryCache>().getOrCreate(category, mediaType)
                val application = scope.get<Application>()
                return HomeFeedFilterViewModel(feedFilterProvider, application)
            }

            23 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // There are four positional parameters: category, sub-category, then the
                // quick-join and joined-complete flags. The two flags share a type, so swapping
                // them is not caught.
                val (category: FeedCategory, subCategory: FeedSubCategory, showQuickJoin: Boolean,
                    isJoinedComplete: Boolean) = params
                val application = scope.get<Application>()
                val connectionListener = scope.get<ConnectionListenerImp>()
                val feedScopePool = scope.get<FeedScopePool>()
                // The feed options are built from the names of the category and sub-category
                // rather than passed in. The pool lookup therefore depends on those two names, the
                // media type and the feed scope.
                val feedOptions = FeedOptions(category.name, subCategory.name)
                // The media type is fixed to Video here. The feed pool, the banners factory, the
                // category provider factory and the filter cache are all keyed with it; the
                // resolved FeedCategoryRules is not.
                val mediaType = RoomMediaType.Video
                val baseFeedProvider = feedScopePool.findOrCreate(feedOptions, mediaType, FeedScope.Feed)
                val locationStorage = scope.get<LocationStorageImpl>()
                val locationProvider = scope.get<LocationProviderImpl>()
                val userSessionStore = scope.get<UserSessionStore>()
                val roomPermissions = scope.get<RoomPermissions>()
                val roomsAuthStateManager = scope.get<RoomsAuthStateManager>()
                val roomServiceBinder = scope.get<RoomServiceBinder>()
                val remoteFeatureConfig = scope.get<RemoteFeatureConfig>()
                // The banners provider is created per call from the media type, category and
                // sub-category, not resolved as a ready instance.
                val roomsBannersWrapper = scope.get<RoomsBannersProviderFactory>()
                    .createBannersProvider(mediaType, category, subCategory)
                val categoryFeedRules = scope.get<FeedCategoryProviderFactory>().create(mediaType)
                val feedCategoryRules = scope.get<FeedCategoryRules>()
                val filterProvider = scope.get<FeedCategoryCache>().getOrCreate(category, mediaType)
                return LiveCategoryViewModel(application, connectionListener, baseFeedProvider, locationStorage,
                    locationProvider, userSessionStore, roomPermissions, showQuickJoin, isJoinedComplete,
                    roomsAuthStateManager, roomServiceBinder, remoteFeatureConfig, roomsBannersWrapper,
                    subCategory, categoryFeedRules, filterProvider, feedCategoryRules)
            }

            24 -> {
                // Joins context elements into a comma separated description.
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // The length check keeps a leading separator off the first element. Folding
                // elements A then B from an empty accumulator gives "A" and then "A, B".
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }

            25 -> {
                // Adds one element to a coroutine context, keeping the continuation interceptor last.
                val acc = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // If acc already holds an element with the same key, plus replaces it with this
                // one. For example, an acc holding one dispatcher plus an element holding another
                // keeps only the element's dispatcher.
                return acc + element
            }

            26 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The activity result caller is forwarded to the AuthorizationLauncher definition
                // through parametersOf. That definition must read it as its own first parameter.
                val (caller: androidx.activity.result.ActivityResultCaller) = params
                val authLauncher = scope.get<AuthorizationLauncher> { parametersOf(caller) }
                return LoginFlow(authLauncher)
            }

            27 -> {
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                // The host fragment from the call site goes second to the authorization object,
                // between the language selector and the app strings.
                val (host: androidx.fragment.app.Fragment) = params
                val languageSelector = scope.get<LanguageSelector>()
                val appStrings = scope.get<AppStrings>()
                val checkUserStatusUseCase = scope.get<CheckUserStatusUseCase>()
                return TrueCallerAuthorization(languageSelector, host, appStrings, checkUserStatusUseCase)
            }

            28 -> {
                // Neither argument is read or cast here, so this kind accepts any arguments.
                return FirebaseAuthorization()
            }

            else -> {
                // Every kind not matched above, including negatives and values above 28, lands
                // here. Only the scope is cast and read; the second argument is ignored.
                val scope = p1 as Scope
                val environmentResolver = scope.get<EnvironmentResolver>()
                return EnvironmentAwareService(environmentResolver)
            }
        }
    }
}
