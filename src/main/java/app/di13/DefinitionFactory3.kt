/*
 * Builds the objects for one group of Koin definitions. Each DefinitionFactory3 instance is fixed
 * to one number when it is constructed, and every invoke call maps that number to a single
 * constructor. Dependencies are pulled from the given Scope by class, with no qualifier and no
 * parameters, so the scope must already hold a definition for each class a branch asks for, or
 * Koin throws before the object exists. Many branches ask for the same dependency classes, such as
 * RtcEngineController, CallErrorMapper and RoomSocketManager, and each receives whatever instance
 * the scope provides for that class.
 */
package app.di13

import io.valtara.domain.entity.ConnectionState
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import valtara.audio.RecordingVolumeController
import events.buffer.EventBuffer
import app.activitycallbacks.ActivityListenerHub
import app.call.mapping.CallSourceMapper
import app.call.mapping.CurrencyTypeToIntMapper
import errors.CallErrorMapper
import feed.PendingFeedItems
import feed.FeedCache
import environment.EnvironmentResolver
import app.valtara.mapper.GameChildSessionMapper
import app.valtara.mapper.GameMemberMapper
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.binding.RoomsBindingImpl
import io.garbebex.valtara.component.live.core.scenario.collector.MemberVolumeCollector
import io.garbebex.valtara.component.live.core.scenario.collector.SessionStateCollector
import io.garbebex.valtara.component.live.core.scenario.collector.alt.AltRoomEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.ReJoinCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.RoomEventsCollector
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcEncoderFactory
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import io.garbebex.valtara.component.oto.SelveRenServiceController
import io.garbebex.valtara.component.oto.core.scenario.camera.MuteMyselfScenario
import io.garbebex.valtara.component.oto.core.scenario.handler.MemberAttributesChangedHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.SelveRenMessageHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.ResetRoomHandler
import io.garbebex.valtara.component.oto.core.scenario.invite.AcceptInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.CancelInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.DeclineInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.SendInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.room.EndCallScenario
import io.garbebex.valtara.component.oto.core.scenario.room.JoinRoomScenario
import io.garbebex.valtara.component.oto.core.scenario.room.LeaveCallScenario
import io.garbebex.valtara.ui.connection.ConnectionStateController
import io.common.utils.network.ConnectionListenerImp
import io.valtara.api.domain.RoomsBindingCompat
import io.valtara.domain.core.call.SelveRenSocketManager
import io.profile.data.repository.UserSessionStore
import app.glide.ProfileJsEventFactory
import app.mapper.SelveRenTypeMapper
import app.valtara.mapping.ChatMessageMapper
import app.valtara.mapping.ChatParticipantMapper2
import app.valtara.mapping.ContextHolderFactory
import app.valtara.mapping.MessageStatusMapper
import app.valtara.mapping.ParticipantMapperStub
import app.valtara.mapping.ProviderHolder
import app.valtara.mapping.RoomAttributesMapper
import app.valtara.mapping.RoomMapper
import app.valtara.mapping.RoomMemberRoleMapper
import app.valtara.mapping.RoomModeMapper
import app.valtara.mapping.RoomSeatMapper
import app.valtara.mapping.WaitlistUserMapper
import app.valtara.media.RoomUrlResolver
import analytics.EventTracker
import org.koin.core.scope.Scope
import app.lifecycle.PipStateHolder
import rooms.ProfileRepository
import rooms.RoomsRepository
import app.mapper.bramevik.PollMapper
import account.SettingsStore
import app.polls.PollTextResolver
import app.valtara.state.CompleteQuizMapper
import app.valtara.state.QuestionEntityMapper
import app.valtara.state.QuizDetailsMapper
import app.valtara.state.QuizRestoreStateMapper
import app.valtara.state.StartQuizMapper
import app.filter.RtcEngineController
import live.rtc.PayloadEventHolder
import rtcevents.RtcStateBuffer
import sessions.SessionHolder
import room.activity.RoomActivityTimer
import urls.PrivateCallUrlBuilder

/** Koin definitions for live rooms and private calls, selected by [definitionId]. */
class DefinitionFactory3(private val definitionId: Int) : Function2<Scope, uD.a_2, Any?> {
  /**
   * The when is keyed only on definitionId, and no branch reads the second argument. Ids 0 to 28
   * each pick one branch. Every other value, for example 29 or -1, falls to else and yields a
   * JoinRoomScenario. Each invoke constructs a new object; whether Koin reuses it depends on how
   * the definition is registered, which this class does not decide.
   */
  override fun invoke(scope: Scope, params: uD.a_2): Any? = when (definitionId) {
            // The size limits are literals, so this branch never touches the scope and cannot fail
            // on a missing dependency.
            0 -> ZegoRtcEncoderFactory(maxWidth = 720, maxHeight = 1280)
            // The twenty lookups run in argument order before the constructor is called, and the
            // first class without a definition throws, so the later lookups are never made. Branch
            // 5 also requests RoomSocketManager, RoomSeatMapper, RoomMapper, PollMapper,
            // QuizRestoreStateMapper, RoomModeMapper and both game mappers, so a change to any of
            // those definitions affects both collectors.
            1 -> RoomEventsCollector(
                utils = scope.get(RoomSocketManager::class, null, null),
                seatMapper = scope.get(RoomSeatMapper::class, null, null),
                messageMapper = scope.get(ChatMessageMapper::class, null, null),
                roleMapper = scope.get(RoomMemberRoleMapper::class, null, null),
                participantMapper = scope.get(ChatParticipantMapper2::class, null, null),
                roomAttributesMapper = scope.get(RoomAttributesMapper::class, null, null),
                attributesHelper = scope.get(ContextHolderFactory::class, null, null),
                waitListMapper = scope.get(WaitlistUserMapper::class, null, null),
                messageStatusMapper = scope.get(MessageStatusMapper::class, null, null),
                roomMapper = scope.get(RoomMapper::class, null, null),
                alertDecoder = scope.get(ProviderHolder::class, null, null),
                pollMapper = scope.get(PollMapper::class, null, null),
                quizDetailsMapper = scope.get(QuizDetailsMapper::class, null, null),
                questionMapper = scope.get(QuestionEntityMapper::class, null, null),
                startQuizMapper = scope.get(StartQuizMapper::class, null, null),
                completeQuizMapper = scope.get(CompleteQuizMapper::class, null, null),
                statusMapper = scope.get(QuizRestoreStateMapper::class, null, null),
                roomModeMapper = scope.get(RoomModeMapper::class, null, null),
                gameSessionMapper = scope.get(GameChildSessionMapper::class, null, null),
                gameMemberMapper = scope.get(GameMemberMapper::class, null, null),
            )
            // Built with no arguments and no scope lookups, as are branches 8, 11, 12, 13 and 18,
            // so none of them can fail on a missing definition.
            2 -> SessionHolder()
            // Needs only two dependencies. The RoomAttributesMapper goes in under the name
            // roomEventMapper, whereas branch 1 passes the same class as roomAttributesMapper.
            3 -> AltRoomEventsCollector(
                utils = scope.get(RoomSocketManager::class, null, null),
                roomEventMapper = scope.get(RoomAttributesMapper::class, null, null),
            )
            // The state flow is created here rather than fetched from the scope, so each
            // constructed collector gets its own flow instead of one shared through the scope.
            4 -> SessionStateCollector(
                sessionRepository = scope.get(RtcEngineController::class, null, null),
                utils = scope.get(RoomSocketManager::class, null, null),
                networkMonitor = scope.get(ConnectionListenerImp::class, null, null),
                // The collector's own connection state, starting idle (its reset returns it there).
                connectionState = MutableStateFlow(ConnectionState.IDLE),
            )
            // The arguments are positional, so they bind to the constructor's parameters purely by
            // order, and any added or reordered constructor parameter must be mirrored here.
            5 -> ReJoinCollector(
                scope.get(RoomSocketManager::class, null, null),
                scope.get(RoomMapper::class, null, null),
                scope.get(RoomSeatMapper::class, null, null),
                scope.get(QuizRestoreStateMapper::class, null, null),
                scope.get(PollMapper::class, null, null),
                scope.get(RoomModeMapper::class, null, null),
                scope.get(GameChildSessionMapper::class, null, null),
                scope.get(GameMemberMapper::class, null, null),
            )
            // Ten repositories and stores are resolved. Here RoomServiceBinder comes from the
            // scope, unlike SelveRenServiceBinder, which branch 15 constructs from a Context.
            6 -> RoomsBindingImpl(
                roomRepository = scope.get(RoomsRepository::class, null, null),
                profileRepository = scope.get(ProfileRepository::class, null, null),
                roomServiceBinder = scope.get(RoomServiceBinder::class, null, null),
                settingsStore = scope.get(SettingsStore::class, null, null),
                pollTextResolver = scope.get(PollTextResolver::class, null, null),
                feedCache = scope.get(FeedCache::class, null, null),
                pendingFeedItems = scope.get(PendingFeedItems::class, null, null),
                roomUrlResolver = scope.get(RoomUrlResolver::class, null, null),
                eventTracker = scope.get(EventTracker::class, null, null),
                pipStateHolder = scope.get(PipStateHolder::class, null, null),
            )
            // The wrapper asks the scope for RoomsBindingImpl by class, so a definition for that
            // class, such as the one branch 6 builds, must be reachable from this scope.
            7 -> RoomsBindingCompat(scope.get(RoomsBindingImpl::class, null, null))
            8 -> ConnectionStateController()
            // UriHandler is named by its full package path because it is not among the imports.
            9 -> MixingControllerWrapper(
                rtcEngine = scope.get(RtcEngineController::class, null, null),
                uriHandler = scope.get(app.uri.UriHandler::class, null, null),
            )
            // Branches 4, 9, 10, 17, 19, 26, 27 and else all take RtcEngineController from the
            // scope, so they all receive whatever instance the scope provides for that class.
            10 -> MemberVolumeCollector(
                rtcEngineController = scope.get(RtcEngineController::class, null, null),
            )
            11 -> RoomActivityTimer()
            12 -> ProfileJsEventFactory()
            13 -> EventBuffer()
            // This needs a SelveRenServiceBinder, which branch 15 builds from a Context. The
            // controller therefore fails to build wherever no Context is available in the scope.
            14 -> SelveRenServiceController(
                scope.get(SelveRenServiceBinder::class, null, null),
                scope.get(UserSessionStore::class, null, null),
            )
            // The Context is resolved from the scope like any other dependency, so the scope needs
            // a Context definition. Branch 14 in turn resolves this binder by its class.
            15 -> SelveRenServiceBinder(
                context = scope.get(Context::class, null, null),
            )
            // EnvironmentResolver is the only dependency.
            16 -> PrivateCallUrlBuilder(
                environmentResolver = scope.get(EnvironmentResolver::class, null, null),
            )
            // The arguments are positional, as in branch 5: the error mapper comes first and the
            // engine controller second.
            17 -> PayloadEventHolder(
                scope.get(CallErrorMapper::class, null, null),
                scope.get(RtcEngineController::class, null, null),
            )
            18 -> ResetRoomHandler()
            // The RtcEngineController is passed under the parameter name memberStore.
            19 -> MemberAttributesChangedHandler(
                memberStore = scope.get(RtcEngineController::class, null, null),
            )
            20 -> {
                // Resolved before the buffer is created but not passed to it.
                scope.get<ActivityListenerHub>(ActivityListenerHub::class, null, null)
                // Only this last expression is the block's value, so the branch returns the
                // buffer. If ActivityListenerHub has no definition, the earlier get throws and no
                // buffer is returned.
                RtcStateBuffer()
            }
            // EffectsManager is the only dependency; there is no error mapper or socket manager,
            // unlike in the scenarios that follow.
            21 -> SelveRenMessageHandler(
                effectsManager = scope.get(EffectsManager::class, null, null),
            )
            // The four invite scenarios all depend on CallErrorMapper and SelveRenSocketManager.
            22 -> AcceptInviteScenario(
                errorTypeMapper = scope.get(CallErrorMapper::class, null, null),
                call = scope.get(SelveRenSocketManager::class, null, null),
            )
            // Branches 22 to 25 differ only in the class they construct, since their dependency
            // lists are identical.
            23 -> CancelInviteScenario(
                errorTypeMapper = scope.get(CallErrorMapper::class, null, null),
                call = scope.get(SelveRenSocketManager::class, null, null),
            )
            24 -> DeclineInviteScenario(
                errorTypeMapper = scope.get(CallErrorMapper::class, null, null),
                call = scope.get(SelveRenSocketManager::class, null, null),
            )
            // The currency, call-type and call-source mappers are objects the scenario calls directly.
            25 -> SendInviteScenario(
                errorTypeMapper = scope.get(CallErrorMapper::class, null, null),
                call = scope.get(SelveRenSocketManager::class, null, null),
            )
            // This is the only scenario given both SelveRenSocketManager and RtcEngineController.
            26 -> EndCallScenario(
                errorTypeMapper = scope.get(CallErrorMapper::class, null, null),
                callController = scope.get(SelveRenSocketManager::class, null, null),
                roomController = scope.get(RtcEngineController::class, null, null),
            )
            // It takes the engine controller but no SelveRenSocketManager, unlike branch 26.
            27 -> LeaveCallScenario(
                errorTypeMapper = scope.get(CallErrorMapper::class, null, null),
                roomController = scope.get(RtcEngineController::class, null, null),
            )
            // RecordingVolumeController is also passed to the else branch's JoinRoomScenario,
            // there under the parameter name chatStore. Any id outside 0 to 28 reaches that
            // branch.
            28 -> MuteMyselfScenario(
                errorTypeMapper = scope.get(CallErrorMapper::class, null, null),
                call = scope.get(SelveRenSocketManager::class, null, null),
                muteController = scope.get(RecordingVolumeController::class, null, null),
            )
            else -> JoinRoomScenario(
                errorTypeMapper = scope.get(CallErrorMapper::class, null, null),
                roomController = scope.get(RtcEngineController::class, null, null),
                profileRepository = scope.get(UserSessionStore::class, null, null),
                chatStore = scope.get(RecordingVolumeController::class, null, null),
            )
        }
}
