/*
 * Maps an integer kind to one constructor call in a Koin dependency graph: a game session manager
 * and its game scenarios, a poll session and its event collector, a quiz manager with its quiz
 * scenarios and holders, and an audio focus manager for every other kind. The class has the shape
 * of a Koin definition, Scope.(ParametersHolder) -> T, so one class can serve many definitions
 * that differ only by the kind passed in. Each branch takes its constructor arguments from the
 * given Scope by class. Building one object can resolve further definitions: the quiz manager asks
 * the scope for InitQuiz, StartQuiz and others, and each of those may in turn be built by this
 * class with another kind.
 */
package app.di13

import android.app.Application
import android.content.Context
import chat.AudioFocusManager
import app.contract.Observer
import environment.EnvironmentResolver
import app.featureconfig.RemoteFeatureConfig
import app.games.GameListProvider
import app.mapper.bramevik.BramevikMapperHolder
import app.mapper.bramevik.BramevikMapperPair
import app.mapper.bramevik.PollMapper
import app.mapper.bramevik.TopBramevikMapper
import app.data.holder.ConfigHolder
import app.data.holder.SourceHolder
import io.garbebex.valtara.component.live.core.scenario.collector.GameEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.PollEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.QuizEventsCollector
import io.garbebex.valtara.component.live.core.scenario.game.GameApproveWaitListRequest
import io.garbebex.valtara.component.live.core.scenario.game.GameCreate
import io.garbebex.valtara.component.live.core.scenario.game.GameJoinPublic
import io.garbebex.valtara.component.live.core.scenario.game.GameMatchCancel
import io.garbebex.valtara.component.live.core.scenario.game.GameMatchStart
import io.garbebex.valtara.component.live.core.scenario.game.GameQuitPublic
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchAccept
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchCancel
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchDecline
import io.garbebex.valtara.component.live.core.scenario.game.GameRematchInviteScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameSetReadyScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameStartPrivateScenario
import io.garbebex.valtara.component.live.core.scenario.game.GameWaitListExitPublicScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.CompleteQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.GetQuestionSummary
import io.garbebex.valtara.component.live.core.scenario.quiz.InitQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.JoinQuiz
import io.garbebex.valtara.component.live.core.scenario.quiz.LoadQuizScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.NextQuestionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.RestoreQuizScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.SendSubmittedOptionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.StartQuestionScenario
import io.garbebex.valtara.component.live.core.scenario.quiz.StartQuiz
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.component.live.quiz.impl.QuizStorage
import io.garbebex.valtara.domain.providers.rooms.banners.QuizResultBannerProvider
import io.profile.data.repository.UserSessionStore
import app.valtara.mapper.GameMemberMapper
import app.valtara.mapper.GameRoomConstants
import app.valtara.mapper.GameSessionConstants
import app.valtara.mapper.GameSessionMapper
import app.valtara.mapper.GameSessionStateMapper
import app.valtara.mapping.RoomJoinMapper
import app.valtara.mapping.RoomSeatMapper
import app.valtara.mapping.ScenarioContext
import org.koin.core.parameter.ParametersHolder
import app.polls.PollServiceHolder
import org.koin.core.scope.Scope
import app.valtara.state.ChatRoomState

/**
 * Создаёт экземпляр для объявления зависимости с номером [kind];
 * все номера вне перечисленных дают [AudioFocusManager].
 */
internal class DefinitionDispatcher(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * kind is fixed when the dispatcher is built, so one instance always builds the same type.
     * Every lookup passes a null qualifier and null parameters, so the default definition of each
     * class is used and nothing from p2 reaches the constructors. The declared result is Any, so
     * this method does not check that kind matches the type under which the definition is
     * registered.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (kind) {
        // The class passed to get picks each argument, not the parameter name: rematchScenario
        // gets the GameMatchCancel instance, endScenario gets GameCreate, and sessionStore gets
        // GameSessionConstants. Named arguments are evaluated in the order written, so the 22
        // lookups run from Context to GameSessionConstants. If one throws, the later lookups are
        // not attempted and no manager is built.
        0 -> GameSessionManagerImpl(
            context = p1.get(Context::class, null, null),
            eventCollector = p1.get(GameEventsCollector::class, null, null),
            gameScenario = p1.get(GameMatchStart::class, null, null),
            rematchScenario = p1.get(GameMatchCancel::class, null, null),
            endScenario = p1.get(GameCreate::class, null, null),
            roomJoiner = p1.get(RoomJoinMapper::class, null, null),
            mediaSession = p1.get(RoomSocketManager::class, null, null),
            profileRepository = p1.get(UserSessionStore::class, null, null),
            acceptScenario = p1.get(GameRematchAccept::class, null, null),
            declineScenario = p1.get(GameRematchDecline::class, null, null),
            cancelRematchScenario = p1.get(GameRematchCancel::class, null, null),
            inviteScenario = p1.get(GameRematchInviteScenario::class, null, null),
            sessionMapper = p1.get(GameSessionMapper::class, null, null),
            startScenario = p1.get(GameStartPrivateScenario::class, null, null),
            environment = p1.get(EnvironmentResolver::class, null, null),
            approveRequest = p1.get(GameApproveWaitListRequest::class, null, null),
            cancelScenario = p1.get(GameSetReadyScenario::class, null, null),
            matchScenario = p1.get(GameQuitPublic::class, null, null),
            joinRequest = p1.get(GameJoinPublic::class, null, null),
            gameListProvider = p1.get(GameListProvider::class, null, null),
            exitRequest = p1.get(GameWaitListExitPublicScenario::class, null, null),
            sessionStore = p1.get(GameSessionConstants::class, null, null),
        )

        // The collector asks for the same GameSessionMapper class as the manager in branch 0.
        // Whether both get one shared mapper depends on how that mapper is registered, not on this
        // code.
        1 -> GameEventsCollector(
            roomSocketManager = p1.get(RoomSocketManager::class, null, null),
            gameMemberMapper = p1.get(GameMemberMapper::class, null, null),
            gameRoomConstants = p1.get(GameRoomConstants::class, null, null),
            gameSessionMapper = p1.get(GameSessionMapper::class, null, null),
            gameSessionStateMapper = p1.get(GameSessionStateMapper::class, null, null),
            roomSeatMapper = p1.get(RoomSeatMapper::class, null, null),
        )

        // Branches 2 to 12, except 6, build game scenarios from the same two dependencies: the
        // room socket manager and ScenarioContext. Only branches 2 and 7 pass them by position, so
        // there the argument order has to follow the constructor's parameter order.
        2 -> GameCreate(p1.get(RoomSocketManager::class, null, null), p1.get(ScenarioContext::class, null, null))
        3 -> GameApproveWaitListRequest(
            socketClient = p1.get(RoomSocketManager::class, null, null),
            context = p1.get(ScenarioContext::class, null, null),
        )

        4 -> GameSetReadyScenario(
            socket = p1.get(RoomSocketManager::class, null, null),
            scenarioContext = p1.get(ScenarioContext::class, null, null),
        )

        5 -> GameQuitPublic(
            socket = p1.get(RoomSocketManager::class, null, null),
            context = p1.get(ScenarioContext::class, null, null),
        )

        // GameListProvider needs only RemoteFeatureConfig, the same class the quiz manager in
        // branch 24 takes as featureGate.
        6 -> GameListProvider(p1.get(RemoteFeatureConfig::class, null, null))
        7 -> GameJoinPublic(p1.get(RoomSocketManager::class, null, null), p1.get(ScenarioContext::class, null, null))
        8 -> GameWaitListExitPublicScenario(
            socket = p1.get(RoomSocketManager::class, null, null),
            scenarioContext = p1.get(ScenarioContext::class, null, null),
        )

        9 -> GameStartPrivateScenario(
            socket = p1.get(RoomSocketManager::class, null, null),
            scenarioContext = p1.get(ScenarioContext::class, null, null),
        )

        10 -> GameMatchStart(
            socket = p1.get(RoomSocketManager::class, null, null),
            context = p1.get(ScenarioContext::class, null, null),
        )

        11 -> GameMatchCancel(
            socket = p1.get(RoomSocketManager::class, null, null),
            context = p1.get(ScenarioContext::class, null, null),
        )

        12 -> GameRematchCancel(
            socket = p1.get(RoomSocketManager::class, null, null),
            context = p1.get(ScenarioContext::class, null, null),
        )

        // Resolving PollEventsCollector here also runs that collector's definition, for example
        // branch 14 if this dispatcher is registered for it. That definition in turn resolves a
        // socket manager and four mappers.
        13 -> PollSession(p1.get(PollEventsCollector::class, null, null), p1.get(PollServiceHolder::class, null, null))
        14 -> PollEventsCollector(
            roomSocketManager = p1.get(RoomSocketManager::class, null, null),
            pollMapper = p1.get(PollMapper::class, null, null),
            bramevikMapperPair = p1.get(BramevikMapperPair::class, null, null),
            bramevikMapperHolder = p1.get(BramevikMapperHolder::class, null, null),
            topBramevikMapper = p1.get(TopBramevikMapper::class, null, null),
        )

        // QuizStorage has no dependencies. Branches 24 and 27 ask the scope for it and do not
        // construct it, so they receive whatever instance its definition yields.
        15 -> QuizStorage()
        // Branches 16 to 18 and 20 to 23 each take only the room socket manager.
        16 -> InitQuiz(p1.get(RoomSocketManager::class, null, null))
        17 -> StartQuiz(p1.get(RoomSocketManager::class, null, null))
        18 -> JoinQuiz(p1.get(RoomSocketManager::class, null, null))
        // The lookup runs as a statement before the constructor. If RoomSocketManager cannot be
        // resolved, this branch throws and no ConfigHolder is returned.
        19 -> {
            // сокет-менеджер запрашивается, но в ConfigHolder не передаётся
            p1.get<RoomSocketManager>(RoomSocketManager::class, null, null)
            ConfigHolder()
        }
        20 -> NextQuestionScenario(p1.get(RoomSocketManager::class, null, null))
        21 -> SendSubmittedOptionScenario(p1.get(RoomSocketManager::class, null, null))
        22 -> StartQuestionScenario(p1.get(RoomSocketManager::class, null, null))
        23 -> CompleteQuiz(p1.get(RoomSocketManager::class, null, null))
        // This branch asks for Application, not Context, so the scope must hold an Application
        // definition, unlike branch 0 and the fallback. As in branch 0, the class picks each
        // argument: timer gets ConfigHolder, detailsLoader gets SourceHolder, and leaveScenario
        // gets NextQuestionScenario. The seventeen lookups run in the order written, and the first
        // one that fails stops construction.
        24 -> QuizManagerImpl(
            context = p1.get(Application::class, null, null),
            roleProvider = p1.get(QuizStorage::class, null, null),
            collector = p1.get(QuizEventsCollector::class, null, null),
            quizScenarioD = p1.get(InitQuiz::class, null, null),
            questionScenario = p1.get(StartQuiz::class, null, null),
            joinScenario = p1.get(JoinQuiz::class, null, null),
            timer = p1.get(ConfigHolder::class, null, null),
            leaveScenario = p1.get(NextQuestionScenario::class, null, null),
            startScenario = p1.get(SendSubmittedOptionScenario::class, null, null),
            detailsLoader = p1.get(SourceHolder::class, null, null),
            loadQuizScenario = p1.get(LoadQuizScenario::class, null, null),
            skipScenario = p1.get(StartQuestionScenario::class, null, null),
            summaryLoader = p1.get(GetQuestionSummary::class, null, null),
            eventScenario = p1.get(CompleteQuiz::class, null, null),
            restoreScenario = p1.get(RestoreQuizScenario::class, null, null),
            featureGate = p1.get(RemoteFeatureConfig::class, null, null),
            bannerProvider = p1.get(QuizResultBannerProvider::class, null, null),
        )

        // RestoreQuizScenario takes nothing from the scope, unlike the other quiz scenarios built
        // here.
        25 -> RestoreQuizScenario()
        // SourceHolder and LoadQuizScenario both take the Observer contract from the scope.
        // LoadQuizScenario also takes QuizStorage, the type branch 15 builds.
        26 -> SourceHolder(p1.get(Observer::class, null, null))
        27 -> LoadQuizScenario(p1.get(Observer::class, null, null), p1.get(QuizStorage::class, null, null))
        // mapper is filled by class with ChatRoomState. A kind such as 29 or -1 skips every branch
        // and reaches the else below, which looks up the default Context.
        28 -> GetQuestionSummary(
            roomSocket = p1.get(RoomSocketManager::class, null, null),
            mapper = p1.get(ChatRoomState::class, null, null),
        )

        else -> AudioFocusManager(p1.get(Context::class, null, null))
    }
}
