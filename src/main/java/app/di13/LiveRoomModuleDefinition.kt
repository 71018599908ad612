package app.di13

import app.audio.focus.EffectMapper
import app.audio.focus.MessageSelectionState
import app.audio.focus.RoomMessageFactory
import app.audio.handler.RoomAudioHandler
import io.garbebex.valtara.component.live.core.scenario.AcceptInviteToSpeak
import io.garbebex.valtara.component.live.core.scenario.AddIntroMessage
import io.garbebex.valtara.component.live.core.scenario.BanFromRoom
import io.garbebex.valtara.component.live.core.scenario.ChangeUserRole
import io.garbebex.valtara.component.live.core.scenario.FetchMembersAttributes
import io.garbebex.valtara.component.live.core.scenario.GlobalBanScenario
import io.garbebex.valtara.component.live.core.scenario.InviteToSpeakScenario
import io.garbebex.valtara.component.live.core.scenario.LikeStreamCommand
import io.garbebex.valtara.component.live.core.scenario.MuteMyself
import io.garbebex.valtara.component.live.core.scenario.MuteParticipant
import io.garbebex.valtara.component.live.core.scenario.PauseResumeSession
import io.garbebex.valtara.component.live.core.scenario.PinComment
import io.garbebex.valtara.component.live.core.scenario.RemoveFromRoom
import io.garbebex.valtara.component.live.core.scenario.SimpleScenario
import io.garbebex.valtara.component.live.core.scenario.TurnOnCam
import io.garbebex.valtara.component.live.core.scenario.UpdateAnnouncement
import io.garbebex.valtara.component.live.core.scenario.UpdateChatState
import io.garbebex.valtara.component.live.core.scenario.VacateOwnSeat
import io.garbebex.valtara.component.live.core.scenario.handler.MemberAttributesChanged
import io.garbebex.valtara.component.live.core.scenario.handler.ReconnectedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RemovedFromRoomHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomMessageRemovedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomPinMessagesReceivedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.SelectMessageHandler
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixer
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcSession
import io.garbebex.valtara.domain.GetMoreRoomsFeedOptionsUseCase
import io.garbebex.valtara.domain.ResumeRoomUseCase
import org.koin.core.module.Module

/**
 * Koin runs each definition only when its type is first requested, so the order here does not
 * matter: ZegoRtcSession can come before the ZegoRtcMixer it needs. Each get() is matched by the
 * parameter's declared type.
 */
val LiveRoomModuleDefinition : Module.() -> Unit = {
    single {
        // resolved but not passed to the constructor
        get<MessageSelectionState>()
        // Because this is a single, the MessageSelectionState lookup runs once, on the first
        // request. If no definition exists for it, creating this handler throws there.
        SelectMessageHandler()
    }
    single { RoomMessageRemovedHandler() }
    single { RoomPinMessagesReceivedHandler()}
    single { ZegoRtcSession(
        context = get(),
        encoderFactory = get(),
        colorScheme = get(),
        videoProcessor = get(),
        rtcMixer = get()
    )}
    factory {
        // As a factory, every get<ZegoRtcMixer>() builds a new mixer. ZegoRtcSession is a single,
        // so it keeps the one mixer it got for as long as the container lives, and any other
        // consumer gets a separate instance.
        ZegoRtcMixer(
            encoderFactory = get(),
            layoutFactory = get()
        )
    }
    single { MuteMyself(
        socketManager = get(),
        mixingController = get(),
        rtcEngineController = get(),
        roomActivitySyncManager = get(),
        scenarioContext = get()
    ) }
    single { LikeStreamCommand(
        mRoomSocketManager = get(),
        scenarioContext = get()
    )
    }
    single { PinComment(mRoomSocketManager = get(), scenarioContext = get()) }
    single { GlobalBanScenario(mRoomSocketManager = get(), scenarioContext = get()) }
    single {
        // resolved but not passed to the constructor
        get<RoomMessageFactory>()
        // The RoomMessageFactory lookup runs once, when this singleton is first built. A missing
        // definition makes that creation fail even though the constructor takes no arguments.
        UpdateChatState()
    }
    single { PauseResumeSession(rtcEngineController = get(), mRoomSocketManager = get(), listenerHub = get(), remoteFeatureConfig = get(), scenarioContext = get()) }
    single {
        // resolved but not passed to the constructor
        get<RoomMessageFactory>()
        // This repeats the RoomMessageFactory lookup above. Each of the two singletons triggers it
        // on its own first creation.
        UpdateAnnouncement()
    }
    single { MuteParticipant(socketManager = get(), scenarioContext = get()) }
    single { BanFromRoom(socketManager = get(), scenarioContext = get()) }
    single { TurnOnCam(socketManager = get(), rtcEngineController = get(), scenarioContext = get()) }
    single { RemoveFromRoom(socketManager = get(), scenarioContext = get()) }
    single { VacateOwnSeat(socketManager = get(), muteMyself = get(), scenarioContext = get()) }
    single { InviteToSpeakScenario(mRoomSocketManager = get(), scenarioContext = get()) }
    single { AddIntroMessage(eventFactory = get(), remoteFeatureConfig = get()) }
    single { ChangeUserRole(mRoomSocketManager = get(), roleMapper = get(), scenarioContext = get()) }
    single { AcceptInviteToSpeak(mRoomSocketManager = get(),scenarioContext = get()) }
    single { FetchMembersAttributes(mRoomSocketManager = get(), mapper = get(), scenarioContext = get()) }
    single { SimpleScenario() }
    single { EffectMapper() }
    single { RemovedFromRoomHandler(fetchMembersAttributes = get()) }
    single { ReconnectedHandler(
        fetchMemberAttributes = get(),
        mapper = get(),
        updateSeatsLabels = get(),
        rtcEngineController = get()
    ) }

    single { GetMoreRoomsFeedOptionsUseCase( feedRepository = get()) }
    single { ResumeRoomUseCase(realTimeRoomService = get(), callServiceBinder = get()) }
    single { MemberAttributesChanged(mixingController = get(), rtcEngineController = get()) }
    single { RoomAudioHandler(rtcEngineController = get(), audioFocusController = get()) }
}
