package app.di13

import android.app.Application
import app.filter.RtcEngineController
import app.valtara.mapping.ChatParticipantMapper
import app.valtara.mapping.ScenarioContext
import auth.ColorScheme
import app.valtara.mapping.RoomMemberRoleMapper
import io.garbebex.valtara.component.live.core.scenario.BanFromRoom
import io.garbebex.valtara.component.live.core.scenario.ChangeUserRole
import io.garbebex.valtara.component.live.core.scenario.EffectScenario
import io.garbebex.valtara.component.live.core.scenario.FollowScenario
import io.garbebex.valtara.component.live.core.scenario.GameScenario
import io.garbebex.valtara.component.live.core.scenario.LayoutScenario
import io.garbebex.valtara.component.live.core.scenario.LobbyScenario
import io.garbebex.valtara.component.live.core.scenario.MixScenario
import io.garbebex.valtara.component.live.core.scenario.MusicScenario
import io.garbebex.valtara.component.live.core.scenario.PlayScenario
import io.garbebex.valtara.component.live.core.scenario.PollScenario
import io.garbebex.valtara.component.live.core.scenario.ProfileScenario
import io.garbebex.valtara.component.live.core.scenario.RankScenario
import io.garbebex.valtara.component.live.core.scenario.ReportScenario
import io.garbebex.valtara.component.live.core.scenario.ShareScenario
import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.scenario.LikeStreamCommand
import io.garbebex.valtara.component.live.core.scenario.RemoveFromRoom
import io.garbebex.valtara.component.live.core.scenario.Mute
import io.garbebex.valtara.component.live.core.scenario.UpdateSeatsLabels
import io.garbebex.valtara.component.live.core.scenario.handler.DisconnectedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.JoinedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.KickedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.MemberAttributesChanged
import io.garbebex.valtara.component.live.core.scenario.handler.RoomAttributesChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.ReconnectedHandler
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcEncoderFactory
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixer
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixingLayoutFactory
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcSession
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor
import app.audio.focus.SeatMembership
import app.room.join.RoomSyncHelper
import io.garbebex.valtara.domain.RoomRepository
import io.garbebex.valtara.domain.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the live room's engine and scenario definitions LiveModules registers with SpeakerManager(id):
 * each case is the registered class's constructor call (as LiveRoomModuleDefinition writes it, where it
 * does). The ParametersHolder is never read, and each invoke builds a new object.
 */
class SpeakerManager(
    val id: Int,
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        factory: ParametersHolder,
    ): Any {
    // Every id LiveModules registers is built; any other id has no definition here.
    return when (id) {
        // The scenarios, handlers and repositories below take no constructor parameters.
        0 -> PlayScenario()
        1 -> MixScenario()
        2 -> RoomRepository()
        3 -> LayoutScenario()
        // Registered as KickScenario in the first commit: removing a member from the room.
        4 -> RemoveFromRoom(
            socket = scope.get<RoomSocketManager>(),
            scenarioContext = scope.get<ScenarioContext>(),
        )
        // Registered as MuteScenario (the Mute scenario; LiveRoomModuleDefinition's MuteParticipant).
        5 -> Mute(
            messageSender = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        // Registered as RtcEngineController: the Zego session is the engine.
        6 -> ZegoRtcSession(
            application = scope.get<Application>(),
            deviceIdProvider = scope.get<ColorScheme>(),
            encoderConfigFactory = scope.get<ZegoRtcEncoderFactory>(),
            zegoRtcVideoProcessor = scope.get<ZegoRtcVideoProcessor>(),
            rtcMixer = scope.get<ZegoRtcMixer>(),
        )
        7 -> JoinedHandler()
        // Registered as BanScenario in the first commit.
        8 -> BanFromRoom(
            socket = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        // Registered as RoleScenario in the first commit.
        9 -> ChangeUserRole(
            socketClient = scope.get<RoomSocketManager>(),
            roleMapper = scope.get<RoomMemberRoleMapper>(),
            context = scope.get<ScenarioContext>(),
        )
        10 -> ProfileScenario()
        11 -> FollowScenario()
        // Registered as LikeScenario in the first commit.
        12 -> LikeStreamCommand(
            roomSocket = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        13 -> UserRepository()
        14 -> ShareScenario()
        15 -> ReportScenario()
        16 -> ReconnectedHandler(
            roomActions = scope.get<FetchMembersAttributes>(),
            chatParticipantMapper = scope.get<ChatParticipantMapper>(),
            stateRestorer = scope.get<UpdateSeatsLabels>(),
            mediaEngine = scope.get<RtcEngineController>(),
        )
        17 -> EffectScenario()
        // Registered as a factory: every resolution builds a new mixer.
        18 -> ZegoRtcMixer(
            encoderConfigFactory = scope.get<ZegoRtcEncoderFactory>(),
            zegoRtcMixingLayoutFactory = scope.get<ZegoRtcMixingLayoutFactory>(),
        )
        19 -> RoomSyncHelper()
        20 -> MusicScenario()
        21 -> PollScenario()
        22 -> GameScenario()
        23 -> LobbyScenario()
        // Registered as SeatMembershipKt (the seat membership check as one instance).
        24 -> SeatMembership()
        25 -> DisconnectedHandler()
        26 -> KickedHandler()
        27 -> RankScenario()
        28 -> MemberAttributesChanged(
            audioController = scope.get<MixingControllerWrapper>(),
            rtcEngine = scope.get<RtcEngineController>(),
        )
        29 -> RoomAttributesChangedHandler()
        else -> throw IllegalArgumentException("SpeakerManager has no definition for id $id")
    }
    }
}
