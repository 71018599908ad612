/*
 * Registers the live room's scenarios, event handlers, audio helpers, the Zego RTC session and
 * mixer, and two room use cases with Koin. Every binding is a lazy `single`, built on first
 * request and then kept for the container's life, except `ZegoRtcMixer`, which is a `factory`.
 * Constructor arguments are resolved by type through `get()`, so each requested type must be
 * declared in some loaded module. Otherwise resolution throws when the owning definition is first
 * requested, not when this block runs.
 */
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
import io.garbebex.valtara.component.live.core.scenario.Mute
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
 * Typed as a `Module.() -> Unit` receiver lambda rather than a built `Module`, so nothing is
 * registered until some module applies it. Its definitions then belong to that module and load
 * together with it. Declaration order inside the block does not matter because every definition is
 * lazy.
 */
val LiveRoomModuleDefinition : Module.() -> Unit = {
    single {
        // resolved but not passed to the constructor
        get<MessageSelectionState>()
        // The discarded lookup above still runs when this singleton is first built. So creating
        // `SelectMessageHandler` needs a `MessageSelectionState` definition to exist, and it
        // creates that instance first if it is not built yet. A missing definition makes this
        // handler's resolution throw.
        SelectMessageHandler()
    }
    single { RoomMessageRemovedHandler() }
    single { RoomPinMessagesReceivedHandler()}
    single { ZegoRtcSession(
        application = get(),
        deviceIdProvider = get(),
        encoderConfigFactory = get(),
        zegoRtcVideoProcessor = get(),
        rtcMixer = get()
    )}
    factory {
        // As a `factory`, every resolution of `ZegoRtcMixer` builds a fresh instance and looks up
        // its encoder config factory and layout factory again. Holders of a mixer therefore do not
        // share mixer state unless those two collaborators are singletons themselves.
        ZegoRtcMixer(
            encoderConfigFactory = get(),
            zegoRtcMixingLayoutFactory = get()
        )
    }
    single { MuteMyself(
        messageSender = get(),
        mediaUpdater = get(),
        localAudio = get(),
        audioController = get(),
        context = get()
    ) }
    single { LikeStreamCommand(
        roomSocket = get(),
        context = get()
    )
    }
    single { PinComment(socket = get(), scenarioContext = get()) }
    single { GlobalBanScenario(socketClient = get(), context = get()) }
    single {
        // resolved but not passed to the constructor
        get<RoomMessageFactory>()
        // As with the selection handler, the discarded `RoomMessageFactory` lookup makes building
        // `UpdateChatState` depend on that factory being declared. It also instantiates the
        // factory first if it has not been built.
        UpdateChatState()
    }
    single { PauseResumeSession(liveRoom = get(), socketSender = get(), activityProvider = get(), featureToggles = get(), scenarioContext = get()) }
    single {
        // resolved but not passed to the constructor
        get<RoomMessageFactory>()
        // `UpdateAnnouncement` has the same dependency on a declared `RoomMessageFactory`. Whether
        // it receives the same factory instance as the chat-state scenario depends on how
        // `RoomMessageFactory` itself is bound.
        UpdateAnnouncement()
    }
    single { Mute(messageSender = get(), context = get()) }
    single { BanFromRoom(socket = get(), context = get()) }
    single { TurnOnCam(socketClient = get(), rtcEngine = get(), scenarioContext = get()) }
    single { RemoveFromRoom(socket = get(), scenarioContext = get()) }
    single { VacateOwnSeat(socketClient = get(), seatValidator = get(), scenarioContext = get()) }
    single { InviteToSpeakScenario(socketClient = get(), context = get()) }
    single { AddIntroMessage(roomMessageFactory = get(), featureMessages = get()) }
    single { ChangeUserRole(socketClient = get(), roleMapper = get(), context = get()) }
    single { AcceptInviteToSpeak(socket = get(), context = get()) }
    single { FetchMembersAttributes(socketClient = get(), memberMapper = get(), context = get()) }
    single { SimpleScenario() }
    single { EffectMapper() }
    single { RemovedFromRoomHandler(roomActions = get()) }
    single { ReconnectedHandler(
        roomActions = get(),
        chatParticipantMapper = get(),
        stateRestorer = get(),
        mediaEngine = get()
    ) }

    single { GetMoreRoomsFeedOptionsUseCase( feedRepository = get()) }
    single { ResumeRoomUseCase(useCase = get(), selveRenComponent = get()) }
    single { MemberAttributesChanged(audioController = get(), rtcEngine = get()) }
    single { RoomAudioHandler(rtcEngineController = get(), audioFocusController = get()) }
}
