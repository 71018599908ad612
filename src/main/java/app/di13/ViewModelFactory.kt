/*
 * Builds view models for a Koin scope: an instance is fixed to one integer variant, and each
 * invoke call switches on it, resolves every constructor argument from the scope by type with no
 * qualifier, and returns a new object. Variants 0 through 28 each pick one class, and any other
 * value falls back to QuizRulesViewModel. The class implements Function2<Scope, ParametersHolder,
 * Any>, which is the shape of a Koin definition lambda, so one instance per variant can serve as a
 * definition. The result is typed Any, so the caller has to cast it. The variant is the only
 * state, and it does not change between calls.
 */
package app.di13

import analytics.AnalyticsTracker
import balance.DiamondBalanceProvider
import android.app.Application
import battle.BattleComponentProvider
import billing.BillingErrorMessages
import app.home.args.ChatViewModel
import org.koin.core.scope.Scope
import app.contract.Controller
import app.contract.Navigator
import app.contract.Observer
import app.contract.PlaylistRepository
import app.contract.ProfileDataSource
import handler.DiamondsErrorHandler
import valtara.errors.ErrorMessageMapper
import app.events2.EventBuffer
import app.featureconfig.RemoteFeatureConfig
import feed.provider.FeedCategoryCache
import feedprovider.FeedCategoryProviderFactory as FeedRepository
import feed.provider.FeedScopePool
import feedcategory.FeedCategoryRules
import game.GameController
import app.games.GameResourceMapper
import io.garbebex.diamonds.domain.acquire.AcquireDiamondsManagerImpl
import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.component.live.quiz.impl.QuizRulesProvider
import io.garbebex.valtara.component.live.quiz.impl.QuizStorage
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.ui.LiveRoomViewModel
import io.garbebex.valtara.ui.audio.options.more.MoreActionsViewModel
import io.garbebex.valtara.ui.audio.options.music.PlaylistManager
import io.garbebex.valtara.ui.audio.options.music.add.AddMusicViewModel
import io.garbebex.valtara.ui.audio.options.music.edit.EditMusicViewModel
import io.garbebex.valtara.ui.audio.options.music.playlist.PlaylistViewModel
import io.garbebex.valtara.ui.audio.options.music.widget.MusicPlayerViewModel
import io.garbebex.valtara.ui.audio.quiz.QuizHostViewModel
import io.garbebex.valtara.ui.audio.quiz.question.participant.ParticipantQuestionViewModel
import io.garbebex.valtara.ui.audio.quiz.question.participant.result.ParticipantQuestionResultViewModel
import io.garbebex.valtara.ui.audio.quiz.results.leaderboard.QuizLeaderboardViewModel
import io.garbebex.valtara.ui.audio.quiz.rules.QuizRulesViewModel
import io.garbebex.valtara.ui.audio.waitlist.admin.WaitListAcceptViewModel
import io.garbebex.valtara.ui.audio.waitlist.boost_position.BoostPositionViewModel
import io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinViewModel as GameJoinViewModel
import io.garbebex.valtara.ui.game.leaderboard.two.rematch.GameResultRematchViewModel
import io.garbebex.valtara.ui.home.community.HomeAudioViewModel
import io.garbebex.valtara.ui.home.live.HomeLiveViewModel
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.live.LiveViewModel
import io.garbebex.valtara.ui.store.diamonds.DiamondStoreViewModel
import io.garbebex.valtara.ui.video.messages.history.LiveRoomMessagesViewModel
import io.garbebex.valtara.ui.video.members.details.LiveMemberDetailsViewModel
import io.garbebex.valtara.ui.video.resume.LiveRoomResumeViewModel
import io.garbebex.valtara.ui.video.waitlist.admin.LiveWaitListViewModel
import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestViewModel
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.manager.CallController
import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.GetUserStatsUseCase
import profilestatus.ProfileStatusFetcher as ProfileMapper
import app.valtara.media.RoomUrlResolver
import analytics.AnalyticsTracker as MemberActionsTracker
import org.koin.core.parameter.ParametersHolder
import polls.PollSource
import app.polls.PollTextResolver
import app.valtara.preview.CylaRaPreviewViewModel
import calvonix.SelveRenViewModel
import app.profile3.ProfileSettingsManager
import app.live.quiz.QuizViewModel
import app.quiz3.QuizStartingViewModelFactory
import quizstatus.QuizProgressViewModel
import app.audio.focus.RoomRolesKt
import app.session.SessionHolder

// View model definitions; the variant selects which view model is built from the scope.
public class ViewModelFactory(@JvmField public val variant: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Kotlin evaluates constructor arguments left to right, so within a branch the scope lookups
     * run in the order written; a branch that needs a different lookup order pulls lookups into
     * locals first. If no definition matches a requested type, Koin's get throws, so the
     * constructor is never reached. The else branch makes the when exhaustive, so no variant value
     * fails to produce an object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (variant) {
        // Variant 0 is one of two branches that resolve Navigator (14 is the other) and the only
        // one that resolves ErrorMessageMapper. DiamondBalanceProvider is written with its package
        // here but is the same type as the import, which variants 9, 12 and 13 also request.
        0 -> BoostPositionViewModel(
                scope.get(Application::class, null, null),
                scope.get(ConnectionListenerImp::class, null, null),
                scope.get(Navigator::class, null, null),
                // The boost options' wallet: the diamond balance (WalletRepository).
                scope.get(balance.DiamondBalanceProvider::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(ErrorMessageMapper::class, null, null),
                )
        // Variants 1, 4 and 19 receive the same two arguments in the same order: Application, then
        // RoomServiceBinder.
        1 -> WaitListAcceptViewModel(
                scope.get(Application::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                )
        2 -> {
            // Putting the binder in a local first makes it the first lookup, ahead of Application,
            // even though it is passed second. Inlining it in the argument list would make
            // Application resolve first.
            val roomServiceBinder: RoomServiceBinder = scope.get(RoomServiceBinder::class, null, null)
            LiveRoomResumeViewModel(
                    scope.get(Application::class, null, null),
                    roomServiceBinder,
                    )
        }
        // Variant 3 is the only branch that adds PollTextResolver to the Application and room
        // binder pair.
        3 -> LiveWaitListViewModel(
                scope.get(Application::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(PollTextResolver::class, null, null),
                )
        // Variant 4 takes exactly the arguments of variant 1.
        4 -> JoinLiveRequestViewModel(
                scope.get(Application::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                )
        // Variants 5 and 8 are the only branches that resolve FeedScopePool.
        // LiveFeedSwipeTipManagerImpl is requested by its concrete class, so a definition has to
        // be bound to that class for the lookup to succeed.
        5 -> LiveViewModel(
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(FeedScopePool::class, null, null),
                scope.get(LiveFeedSwipeTipManagerImpl::class, null, null),
                scope.get(Application::class, null, null),
                )
        // Variant 6 makes eleven lookups, as many as variants 7 and 9. MemberActionsTracker is an
        // import alias of AnalyticsTracker, so the scope is searched for AnalyticsTracker.
        // RoomRolesKt, RoomMediaType and RoomMember are likewise taken straight from the scope by
        // their types.
        6 -> LiveMemberDetailsViewModel(
                scope.get(Application::class, null, null),
                scope.get(RoomRolesKt::class, null, null),
                scope.get(RoomMediaType::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(ProfileDataSource::class, null, null),
                scope.get(MemberActionsTracker::class, null, null),
                scope.get(RoomMember::class, null, null),
                scope.get(RoomMember::class, null, null),
                scope.get(CallController::class, null, null),
                scope.get(BattleComponentProvider::class, null, null),
                scope.get(GameController::class, null, null),
                )
        // ProfileMapper and FeedRepository are import aliases, so this branch searches the scope
        // for ProfileStatusFetcher and FeedCategoryProviderFactory. FeedCategoryCache,
        // FeedRepository and FeedCategoryRules form a trio that variants 9, 12 and 13 request too.
        7 -> HomeLiveViewModel(
                scope.get(RemoteFeatureConfig::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(RoomsAuthStateManager::class, null, null),
                scope.get(ProfileSettingsManager::class, null, null),
                scope.get(ProfileMapper::class, null, null),
                scope.get(FeedCategoryCache::class, null, null),
                scope.get(Application::class, null, null),
                scope.get(GetUserStatsUseCase::class, null, null),
                scope.get(UserSessionStore::class, null, null),
                scope.get(FeedRepository::class, null, null),
                scope.get(FeedCategoryRules::class, null, null),
                )
        // This is the only branch that takes SelveRenServiceBinder rather than
        // RoomServiceBinder.
        8 -> LiveRoomViewModel(
                scope.get(SelveRenServiceBinder::class, null, null),
                scope.get(Controller::class, null, null),
                scope.get(RoomUrlResolver::class, null, null),
                scope.get(UserSessionStore::class, null, null),
                scope.get(FeedScopePool::class, null, null),
                scope.get(DiamondsBillingClient::class, null, null),
                scope.get(LiveRoomNavigator::class, null, null),
                scope.get(Application::class, null, null),
                )
        // Variant 9 shares the feed trio, RoomsAuthStateManager and GetUserStatsUseCase with
        // variant 7. In place of ProfileSettingsManager and ProfileMapper it takes
        // DiamondBalanceProvider and SessionHolder, and no other branch resolves SessionHolder.
        9 -> HomeAudioViewModel(
                scope.get(Application::class, null, null),
                scope.get(GetUserStatsUseCase::class, null, null),
                scope.get(RemoteFeatureConfig::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(RoomsAuthStateManager::class, null, null),
                scope.get(FeedCategoryCache::class, null, null),
                scope.get(DiamondBalanceProvider::class, null, null),
                scope.get(SessionHolder::class, null, null),
                scope.get(UserSessionStore::class, null, null),
                scope.get(FeedRepository::class, null, null),
                scope.get(FeedCategoryRules::class, null, null),
                )
        // Variants 10 and 11 both resolve GameController, ConnectionListenerImp and the room
        // binder. Variant 6 is the only other branch that takes GameController.
        10 -> GameResultRematchViewModel(
                scope.get(GameController::class, null, null),
                scope.get(ConnectionListenerImp::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(Application::class, null, null),
                )
        // GameJoinViewModel is an import alias, so this branch constructs
        // PrivateGameJoinViewModel. It shares RoomUrlResolver only with variant 8 and is the only
        // branch that requests GameResourceMapper.
        11 -> GameJoinViewModel(
                scope.get(Application::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(GameController::class, null, null),
                scope.get(RoomUrlResolver::class, null, null),
                scope.get(ConnectionListenerImp::class, null, null),
                scope.get(GameResourceMapper::class, null, null),
                )
        12 -> {
            // The eight locals resolve in the order listed, and RemoteFeatureConfig, fetched
            // inline in the argument list, resolves after all of them. The full order is
            // DiamondBalanceProvider, CallController, UserSessionStore, FeedCategoryCache,
            // Application, GetUserStatsUseCase, FeedRepository, FeedCategoryRules, and then
            // RemoteFeatureConfig.
            val analyticsTracker: DiamondBalanceProvider = scope.get(DiamondBalanceProvider::class, null, null)
            val callController: CallController = scope.get(CallController::class, null, null)
            val userSessionStore: UserSessionStore = scope.get(UserSessionStore::class, null, null)
            val feedCategoryCache: FeedCategoryCache = scope.get(FeedCategoryCache::class, null, null)
            val application: Application = scope.get(Application::class, null, null)
            val getUserStatsUseCase: GetUserStatsUseCase = scope.get(GetUserStatsUseCase::class, null, null)
            val feedRepository: FeedRepository = scope.get(FeedRepository::class, null, null)
            val feedCategoryRules: FeedCategoryRules = scope.get(FeedCategoryRules::class, null, null)
            // The arguments are passed in a different order from the one they were fetched in. The
            // balance provider comes first, then Application, RemoteFeatureConfig, CallController,
            // UserSessionStore and GetUserStatsUseCase, with FeedCategoryRules placed before
            // FeedRepository and the cache last.
            SelveRenViewModel(
                    analyticsTracker,
                    application,
                    scope.get(RemoteFeatureConfig::class, null, null),
                    callController,
                    userSessionStore,
                    getUserStatsUseCase,
                    feedCategoryRules,
                    feedRepository,
                    feedCategoryCache,
                    )
        }
        // This branch makes the same lookups as the SelveRenViewModel branch. Here
        // FeedCategoryRules is the one fetched inline, so it is resolved last instead of
        // RemoteFeatureConfig.
        13 -> {
            val balanceProvider: DiamondBalanceProvider = scope.get(DiamondBalanceProvider::class, null, null)
            val callController: CallController = scope.get(CallController::class, null, null)
            val userSessionStore: UserSessionStore = scope.get(UserSessionStore::class, null, null)
            val feedCategoryCache: FeedCategoryCache = scope.get(FeedCategoryCache::class, null, null)
            val application: Application = scope.get(Application::class, null, null)
            val getUserStatsUseCase: GetUserStatsUseCase = scope.get(GetUserStatsUseCase::class, null, null)
            // Here RemoteFeatureConfig is the seventh lookup, ahead of FeedRepository, while
            // variant 12 resolves it ninth.
            val remoteFeatureConfig: RemoteFeatureConfig = scope.get(RemoteFeatureConfig::class, null, null)
            val feedRepository: FeedRepository = scope.get(FeedRepository::class, null, null)
            // ChatViewModel receives its nine arguments in the same positions as SelveRenViewModel
            // in variant 12: balance provider, Application, RemoteFeatureConfig, CallController,
            // UserSessionStore, GetUserStatsUseCase, FeedCategoryRules, FeedRepository, cache.
            // Only the lookup order differs.
            ChatViewModel(
                    balanceProvider,
                    application,
                    remoteFeatureConfig,
                    callController,
                    userSessionStore,
                    getUserStatsUseCase,
                    scope.get(FeedCategoryRules::class, null, null),
                    feedRepository,
                    feedCategoryCache,
                    )
        }
        // Variant 14 requests AcquireDiamondsManagerImpl and DiamondBalanceProviderImpl by their
        // concrete classes, while other branches ask for DiamondBalanceProvider, so definitions
        // have to be bound to those concrete types. The Boolean argument is found by type alone,
        // so the single Boolean definition the scope resolves decides its value.
        14 -> DiamondStoreViewModel(
                scope.get(Navigator::class, null, null),
                scope.get(AcquireDiamondsManagerImpl::class, null, null),
                // The store's wallet: the balance provider whose balance it shows and syncs.
                scope.get(io.garbebex.diamonds.domain.DiamondBalanceProviderImpl::class, null, null),
                scope.get(BillingErrorMessages::class, null, null),
                scope.get(Boolean::class, null, null),
                scope.get(DiamondsErrorHandler::class, null, null),
                scope.get(Application::class, null, null),
                )
        // RewardGiftManager is named with its full package because it is not imported. The room
        // binder and Application follow it.
        15 -> CylaRaPreviewViewModel(
                scope.get(io.garbebex.valtara.domain.mining.RewardGiftManager::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(Application::class, null, null),
                )
        // Variants 16 and 21 resolve the same three types in the same order: RoomServiceBinder,
        // PlaylistRepository, then Application.
        16 -> PlaylistViewModel(
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(PlaylistRepository::class, null, null),
                scope.get(Application::class, null, null),
                )
        // Variants 17 and 18 differ only in the class they build. Both take Application, the room
        // binder and PlaylistManager, in that order.
        17 -> AddMusicViewModel(
                scope.get(Application::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(PlaylistManager::class, null, null),
                )
        18 -> EditMusicViewModel(
                scope.get(Application::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(PlaylistManager::class, null, null),
                )
        // Variant 19 takes the same Application and room binder pair as variants 1 and 4.
        19 -> LiveRoomMessagesViewModel(
                scope.get(Application::class, null, null),
                scope.get(RoomServiceBinder::class, null, null),
                )
        // Variant 20 also takes RemoteFeatureConfig, as variants 7, 9, 12 and 13 do, between the
        // room binder and Application.
        20 -> MoreActionsViewModel(
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(RemoteFeatureConfig::class, null, null),
                scope.get(Application::class, null, null),
                )
        // Variant 21 repeats variant 16's lookup list exactly.
        21 -> MusicPlayerViewModel(
                scope.get(RoomServiceBinder::class, null, null),
                scope.get(PlaylistRepository::class, null, null),
                scope.get(Application::class, null, null),
                )
        // Variants 22, 24, 27 and 28 all take Application and QuizManagerImpl, which is resolved
        // by its concrete class. If that definition is a single or scoped one, these screens get
        // the same manager instance.
        22 -> QuizHostViewModel(
                scope.get(Application::class, null, null),
                scope.get(QuizManagerImpl::class, null, null),
                )
        // Variant 23 is the only quiz branch without QuizManagerImpl. It takes
        // ConnectionListenerImp, Observer and QuizStorage instead, and no other branch resolves
        // Observer or QuizStorage.
        23 -> QuizLeaderboardViewModel(
                scope.get(Application::class, null, null),
                scope.get(ConnectionListenerImp::class, null, null),
                scope.get(Observer::class, null, null),
                scope.get(QuizStorage::class, null, null),
                )
        // Variant 24 takes the same two lookups as variant 22.
        24 -> QuizViewModel(
                scope.get(Application::class, null, null),
                scope.get(QuizManagerImpl::class, null, null),
                )
        // Variants 25 and 26 are the only branches that resolve QuestionEntity and EventBuffer, so
        // the scope they run in must be able to supply a question by type. Variant 25 also takes
        // the quiz manager, and variant 26 does not.
        25 -> ParticipantQuestionViewModel(
                scope.get(Application::class, null, null),
                scope.get(QuizManagerImpl::class, null, null),
                scope.get(QuestionEntity::class, null, null),
                scope.get(EventBuffer::class, null, null),
                )
        26 -> ParticipantQuestionResultViewModel(
                scope.get(Application::class, null, null),
                scope.get(QuestionEntity::class, null, null),
                scope.get(EventBuffer::class, null, null),
                )
        // Variant 27 builds QuizStartingViewModelFactory from the same Application and
        // QuizManagerImpl lookups as the quiz view models around it.
        27 -> QuizStartingViewModelFactory(
                scope.get(Application::class, null, null),
                scope.get(QuizManagerImpl::class, null, null),
                )
        // Variant 28 is the last numbered case. Any other value, such as 29 or -1, reaches the
        // else branch and builds QuizRulesViewModel from Application and QuizRulesProvider.
        28 -> QuizProgressViewModel(
                scope.get(Application::class, null, null),
                scope.get(QuizManagerImpl::class, null, null),
                )
        else -> QuizRulesViewModel(
                scope.get(Application::class, null, null),
                scope.get(QuizRulesProvider::class, null, null),
                )
    }
}
