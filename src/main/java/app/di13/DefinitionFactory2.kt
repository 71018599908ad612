/*
 * Builds the objects behind one set of Koin definitions for the live-room feature, such as
 * mappers, quiz helpers, wait-list and comment scenarios, gift sending, video mixing layout and
 * socket event collectors. One class serves every definition, and a fixed integer picked at
 * construction chooses which object a call builds. Each branch pulls its dependencies from the
 * Koin scope it is given and passes them to a constructor. Several branches resolve a type and
 * then throw the result away.
 */
package app.di13

import android.content.Context
import app.audio.focus.RoomRolesKt
import app.config6.AppInfo
import app.contract.GiftRepository
import battle.BattleComponentProvider
import app.valtara.error.ScenarioErrorHandler
import app.valtara.mapping.AnalyticsHelper
import app.valtara.mapping.BattleMapper
import mapping.BattleMemberMapper
import app.valtara.mapping.ChatMessageMapper
import app.valtara.mapping.CodecFactory
import app.valtara.mapping.ComponentAndFontHelper
import app.valtara.mapping.ProfileMapperStub
import app.valtara.mapping.ScenarioContext
import app.valtara.mapping.SessionStore
import app.valtara.mapping.ViewBitmapHelper
import app.valtara.mapping.WaitlistUserMapper
import app.valtara.media.RoomUrlResolver
import app.valtara.state.QuizAnswerMapper
import app.valtara.state.QuizDependencyProvider
import app.valtara.state.QuizDetailsMapper
import app.valtara.state.QuizMetaMapper
import app.valtara.state.QuizQuestionMapper
import app.valtara.state.RoomPolicy
import app.mapper.SolriNoMapper
import app.time.format.TimeFormatOptions
import environment.EnvironmentResolver
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.core.scenario.AcceptFromWaitList
import io.garbebex.valtara.component.live.core.scenario.BoostWaitList
import io.garbebex.valtara.component.live.core.scenario.DenyFromWaitList
import io.garbebex.valtara.component.live.core.scenario.ExitWaitList
import io.garbebex.valtara.component.live.core.scenario.FetchPollRankScenario
import io.garbebex.valtara.component.live.core.scenario.JoinWaitListScenario
import io.garbebex.valtara.component.live.core.scenario.RequestWaitList
import io.garbebex.valtara.component.live.core.scenario.ResetAdmins
import io.garbebex.valtara.component.live.core.scenario.ResetModeratorsScenario
import io.garbebex.valtara.component.live.core.scenario.SendComment
import io.garbebex.valtara.component.live.core.scenario.SendCommentAsSpecificUser
import io.garbebex.valtara.component.live.core.scenario.SendGift
import io.garbebex.valtara.component.live.core.scenario.collector.BattleEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.AuthErrorCollector
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixingLayoutFactory
import io.garbebex.valtara.component.live.poll.PollSession
import io.valtara.domain.provider.CallBalanceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The kind is fixed once per instance, so each registered definition holds its own factory with
 * its own kind. The shape Function2<Scope, ParametersHolder, Any> lets an instance stand in for a
 * Koin definition lambda. The runtime parameters in params are never read, so callers cannot
 * affect what is built.
 */
class DefinitionFactory2(val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Every call builds a fresh object from scratch. Any reuse or caching comes from how the
     * definition is registered with Koin, not from this method. Dependencies are looked up in the
     * order they are written, and the first one that cannot be resolved stops construction before
     * the later lookups run.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Kinds 0 to 28 each map to one branch. Any other value, including negative numbers or
        // anything above 28, falls through to the last branch and builds a BattleEventsCollector.
        // For example, kind 29 and kind -1 both yield that collector.
        return when (kind) {
            0 -> ProfileMapperStub()
            1 -> {
                // Resolved from the scope although the created instance does not take it.
                scope.get<WaitlistUserMapper>(
                    WaitlistUserMapper::class,
                    null,
                    null
                )
                // The WaitlistUserMapper result above is discarded. Its only effect is that
                // creation fails if that type cannot be resolved.
                CodecFactory(0)
            }

            2 -> {
                // Neither TimeFormatOptions nor EnvironmentResolver reaches ViewBitmapHelper. They
                // are resolved in this order only so that a missing definition for either one
                // fails this branch.
                scope.get<TimeFormatOptions>(
                    TimeFormatOptions::class,
                    null,
                    null
                )
                scope.get<EnvironmentResolver>(
                    EnvironmentResolver::class,
                    null,
                    null
                )
                ViewBitmapHelper(0)
            }

            // The scope's EnvironmentResolver is handed over as the mapper's config argument.
            3 -> ChatMessageMapper(
                config = scope.get<EnvironmentResolver>(
                    EnvironmentResolver::class,
                    null,
                    null
                )
            )

            4 -> AnalyticsHelper()
            5 -> ComponentAndFontHelper()
            // Kinds 6 to 9 form a chain within this factory. The QuizDetailsMapper built here
            // needs a QuizQuestionMapper, which kind 7 can build. Kind 7 needs a QuizAnswerMapper,
            // which kind 8 can build. Kind 8 resolves a QuizDependencyProvider, which kind 9
            // builds with no arguments.
            6 -> QuizDetailsMapper(
                quizMetaMapper = scope.get<QuizMetaMapper>(QuizMetaMapper::class, null, null),
                questionMapper = scope.get<QuizQuestionMapper>(QuizQuestionMapper::class, null, null),
                urlProvider = scope.get<EnvironmentResolver>(
                    EnvironmentResolver::class,
                    null,
                    null
                )
            )

            7 -> QuizQuestionMapper(
                quizAnswerMapper = scope.get<QuizAnswerMapper>(
                    QuizAnswerMapper::class,
                    null,
                    null
                ),
                roomPolicy = scope.get<RoomPolicy>(RoomPolicy::class, null, null)
            )

            8 -> {
                // The provider is resolved and then dropped, because QuizAnswerMapper takes no
                // constructor arguments.
                scope.get<QuizDependencyProvider>(
                    QuizDependencyProvider::class,
                    null,
                    null
                )
                QuizAnswerMapper()
            }

            9 -> QuizDependencyProvider()
            // The EnvironmentResolver fills the parameter named context, alongside the call
            // balance provider and the session store.
            10 -> SolriNoMapper(
                context = scope.get<EnvironmentResolver>(
                    EnvironmentResolver::class,
                    null,
                    null
                ),
                provider = scope.get<CallBalanceProvider>(
                    CallBalanceProvider::class,
                    null,
                    null
                ),
                sessionStore = scope.get<SessionStore>(SessionStore::class, null, null)
            )

            // Most scenarios in this factory take the same pair of dependencies: the shared
            // RoomSocketManager and a ScenarioContext, only under different parameter names. This
            // applies to kinds 11, 12, 15, 16, 17, 19, 20, 24 and 25.
            11 -> SendComment(
                socketSender = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                context = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            12 -> SendCommentAsSpecificUser(
                socketSender = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                context = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            13 -> {
                // The socket manager is looked up but not passed on. The error handler receives
                // only the ScenarioContext.
                scope.get<RoomSocketManager>(RoomSocketManager::class, null, null)
                ScenarioErrorHandler(
                    scenarioContext = scope.get<ScenarioContext>(
                        ScenarioContext::class,
                        null,
                        null
                    )
                )
            }

            // Sending a gift needs five collaborators, resolved in the order written: socket, gift
            // repository, poll session, battle provider and scenario context.
            14 -> SendGift(
                socketClient = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                giftRepository = scope.get<GiftRepository>(GiftRepository::class, null, null),
                pollManager = scope.get<PollSession>(PollSession::class, null, null),
                battleProvider = scope.get<BattleComponentProvider>(
                    BattleComponentProvider::class,
                    null,
                    null
                ),
                scenarioContext = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            15 -> ResetAdmins(
                socket = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                scenarioContext = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            16 -> ResetModeratorsScenario(
                roomSocket = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                context = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            17 -> JoinWaitListScenario(
                socketClient = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                context = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            // No dependencies are resolved here, so this branch works even in a scope with no
            // registrations. The layout is fixed at 720 by 1280, with four constant placeholder
            // image addresses. These cover the rectangular and square shapes, with a camera-off
            // and a paused version of each.
            18 -> ZegoRtcMixingLayoutFactory(
                layoutLiveWidth = 720,
                layoutLiveHeight = 1280,
                placeHolderRectUrl = "https://media.example/uploads/live-rooms/1660629056451-cameraOff.png",
                placeHolderSquareUrl = "https://media.example/uploads/live-rooms/1660629086849-cameraOff_square.png",
                placeHolderPausedRectUrl = "https://media.example/uploads/live-rooms/1661305643307-video_paused.png",
                placeHolderPausedSquareUrl = "https://media.example/uploads/live-rooms/1661305775261-video_paused_square.png"
            )

            19 -> ExitWaitList(
                socketClient = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                context = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            20 -> BoostWaitList(
                socket = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                context = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            // Only the AppInfo is passed, as hostConfig.
            21 -> RoomUrlResolver(hostConfig = scope.get<AppInfo>(AppInfo::class, null, null))
            // Besides the usual socket and context, this scenario needs a WaitlistUserMapper, the
            // same type that kind 1 resolves but drops.
            22 -> RequestWaitList(
                socket = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                mapper = scope.get<WaitlistUserMapper>(
                    WaitlistUserMapper::class,
                    null,
                    null
                ),
                scenarioContext = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            // This scenario takes the poll session instead of a ScenarioContext.
            23 -> FetchPollRankScenario(
                socketClient = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                poll = scope.get<PollSession>(PollSession::class, null, null)
            )

            24 -> AcceptFromWaitList(
                socket = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                context = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            25 -> DenyFromWaitList(
                socketClient = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                context = scope.get<ScenarioContext>(ScenarioContext::class, null, null)
            )

            // Needs an Android Context to be registered in the scope, or this branch fails.
            26 -> RoomServiceBinder(context = scope.get<Context>(Context::class, null, null))
            27 -> RoomRolesKt()
            // The socket manager is the only argument, passed by position. The fallback branch
            // below builds a BattleEventsCollector from the socket manager, a battle mapper and a
            // member mapper.
            28 -> AuthErrorCollector(scope.get<RoomSocketManager>(RoomSocketManager::class, null, null))
            else -> BattleEventsCollector(
                roomSocketManager = scope.get<RoomSocketManager>(RoomSocketManager::class, null, null),
                battleMapper = scope.get<BattleMapper>(BattleMapper::class, null, null),
                memberMapper = scope.get<BattleMemberMapper>(BattleMemberMapper::class, null, null)
            )
        }
    }
}
