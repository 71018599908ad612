package app.di13

import android.app.Application
import app.filter.RtcEngineController
import app.valtara.mapping.ChatParticipantMapper
import app.valtara.mapping.ScenarioContext
import auth.ColorScheme
import app.valtara.mapping.RoomMemberRoleMapper
import io.garbebex.valtara.component.live.core.scenario.BanFromRoom
import io.garbebex.valtara.component.live.core.scenario.ChangeUserRole
import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.scenario.LikeStreamCommand
import io.garbebex.valtara.component.live.core.scenario.RemoveFromRoom
import io.garbebex.valtara.component.live.core.scenario.Mute
import io.garbebex.valtara.component.live.core.scenario.UpdateSeatsLabels
import io.garbebex.valtara.component.live.core.scenario.handler.MemberAttributesChanged
import io.garbebex.valtara.component.live.core.scenario.handler.ReconnectedHandler
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcEncoderFactory
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixer
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixingLayoutFactory
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcSession
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor
import app.audio.focus.SeatMembership
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the live room's engine and scenario definitions LiveModules registers with SpeakerManager(id):
 * each case is the constructor call LiveRoomModuleDefinition writes for the registered class. The
 * ParametersHolder is never read, and each invoke builds a new object.
 */
class SpeakerManager(
    val id: Int,
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        factory: ParametersHolder,
    ): Any {
    // Only the ids whose registered class is known are built; any other id has no definition here
    // and fails when its type is first requested.
    return when (id) {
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
        // Registered as LikeScenario in the first commit.
        12 -> LikeStreamCommand(
            roomSocket = scope.get<RoomSocketManager>(),
            context = scope.get<ScenarioContext>(),
        )
        16 -> ReconnectedHandler(
            roomActions = scope.get<FetchMembersAttributes>(),
            chatParticipantMapper = scope.get<ChatParticipantMapper>(),
            stateRestorer = scope.get<UpdateSeatsLabels>(),
            mediaEngine = scope.get<RtcEngineController>(),
        )
        // Registered as a factory: every resolution builds a new mixer.
        18 -> ZegoRtcMixer(
            encoderConfigFactory = scope.get<ZegoRtcEncoderFactory>(),
            zegoRtcMixingLayoutFactory = scope.get<ZegoRtcMixingLayoutFactory>(),
        )
        // Registered as SeatMembershipKt (the seat membership check as one instance).
        24 -> SeatMembership()
        28 -> MemberAttributesChanged(
            audioController = scope.get<MixingControllerWrapper>(),
            rtcEngine = scope.get<RtcEngineController>(),
        )
        else -> throw IllegalArgumentException("SpeakerManager has no definition for id $id")
    }
    }
}
