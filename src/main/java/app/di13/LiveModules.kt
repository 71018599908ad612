package app.di13

import app.audio.focus.ChatPermissionsKt
import app.audio.focus.GiftFilterKt
import app.audio.focus.GiftMessagesKt
import app.audio.focus.RoomMessageFactory
import app.audio.focus.RoomRolesKt
import app.audio.focus.SeatMembershipKt
import battle.BattleComponentProvider
import app.bridge.empty.EmptyBridgeHandler
import app.di.marker.Marker
import app.di.support.HashCombiner
import app.di9.GiftList
import app.dialog2.LiveDialogHelper
import app.filter.RtcEngineController
import app.filter.VideoProcessorHolder
import app.glide.ProfileJsEventFactory
import app.live.room.RoomEngine
import app.live.room.RoomEngineState
import app.valtara.effects.EffectViewFactory
import app.valtara.media.DefaultMediaCallback
import app.valtara.media.RoomUrlResolver
import app.model.serial.SerialModel
import app.modules.KoinModuleBuilder
import app.room.join.BattleRoomController
import app.room.join.BattleRoomEnder
import app.room.join.BattleRoomEvents
import app.room.join.BattleRoomFinder
import roomusecase.BattleRoomJoiner
import app.room.join.RoomSyncHelper
import app.room.navigation.RoomFeatures
import app.storage.LiveStorage
import events.buffer.EventBuffer
import io.garbebex.valtara.component.live.LiveViewModel
import io.garbebex.valtara.component.live.alt.AltLiveManager
import io.garbebex.valtara.component.live.binding.LiveBinding
import io.garbebex.valtara.component.live.core.scenario.AnnouncementScenario
import io.garbebex.valtara.component.live.core.scenario.ApplyScenario
import io.garbebex.valtara.component.live.core.scenario.AudienceScenario
import io.garbebex.valtara.component.live.core.scenario.AudioScenario
import io.garbebex.valtara.component.live.core.scenario.BackgroundScenario
import io.garbebex.valtara.component.live.core.scenario.BadgeScenario
import io.garbebex.valtara.component.live.core.scenario.BanScenario
import io.garbebex.valtara.component.live.core.scenario.BattleScenario
import io.garbebex.valtara.component.live.core.scenario.ChatScenario
import io.garbebex.valtara.component.live.core.scenario.CommentScenario
import io.garbebex.valtara.component.live.core.scenario.CountdownScenario
import io.garbebex.valtara.component.live.core.scenario.EffectScenario
import io.garbebex.valtara.component.live.core.scenario.EmojiScenario
import io.garbebex.valtara.component.live.core.scenario.EnterRoomScenario
import io.garbebex.valtara.component.live.core.scenario.EntranceScenario
import io.garbebex.valtara.component.live.core.scenario.FollowScenario
import io.garbebex.valtara.component.live.core.scenario.FrameScenario
import io.garbebex.valtara.component.live.core.scenario.GameScenario
import io.garbebex.valtara.component.live.core.scenario.GiftScenario
import io.garbebex.valtara.component.live.core.scenario.HostScenario
import io.garbebex.valtara.component.live.core.scenario.InviteScenario
import io.garbebex.valtara.component.live.core.scenario.KickScenario
import io.garbebex.valtara.component.live.core.scenario.LayoutScenario
import io.garbebex.valtara.component.live.core.scenario.LeaveRoomScenario
import io.garbebex.valtara.component.live.core.scenario.LevelScenario
import io.garbebex.valtara.component.live.core.scenario.LikeScenario
import io.garbebex.valtara.component.live.core.scenario.LobbyScenario
import io.garbebex.valtara.component.live.core.scenario.LockScenario
import io.garbebex.valtara.component.live.core.scenario.MessageScenario
import io.garbebex.valtara.component.live.core.scenario.MicScenario
import io.garbebex.valtara.component.live.core.scenario.MixScenario
import io.garbebex.valtara.component.live.core.scenario.MusicScenario
import io.garbebex.valtara.component.live.core.scenario.MuteScenario
import io.garbebex.valtara.component.live.core.scenario.NoticeScenario
import io.garbebex.valtara.component.live.core.scenario.PlayScenario
import io.garbebex.valtara.component.live.core.scenario.PollScenario
import io.garbebex.valtara.component.live.core.scenario.ProfileScenario
import io.garbebex.valtara.component.live.core.scenario.PublishScenario
import io.garbebex.valtara.component.live.core.scenario.RankScenario
import io.garbebex.valtara.component.live.core.scenario.ReportScenario
import io.garbebex.valtara.component.live.core.scenario.RequestScenario
import io.garbebex.valtara.component.live.core.scenario.RewardScenario
import io.garbebex.valtara.component.live.core.scenario.RoleScenario
import io.garbebex.valtara.component.live.core.scenario.RoomScenario
import io.garbebex.valtara.component.live.core.scenario.SeatScenario
import io.garbebex.valtara.component.live.core.scenario.ShareScenario
import io.garbebex.valtara.component.live.core.scenario.StickerScenario
import io.garbebex.valtara.component.live.core.scenario.StreamScenario
import io.garbebex.valtara.component.live.core.scenario.TaskScenario
import io.garbebex.valtara.component.live.core.scenario.ThemeScenario
import io.garbebex.valtara.component.live.core.scenario.TimerScenario
import io.garbebex.valtara.component.live.core.scenario.VideoScenario
import io.garbebex.valtara.component.live.core.scenario.collector.LiveEventCollector
import io.garbebex.valtara.component.live.core.scenario.collector.LiveMetricsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.LiveStateCollector
import io.garbebex.valtara.component.live.core.scenario.collector.alt.AltEventCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.RoomEventCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.RoomMemberCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.RoomStateCollector
import io.garbebex.valtara.component.live.core.scenario.handler.DisconnectedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.JoinedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.KickedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.MemberAttributesChanged
import io.garbebex.valtara.component.live.core.scenario.handler.MemberJoinedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.MemberLeftHandler
import io.garbebex.valtara.component.live.core.scenario.handler.MessageReceivedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.ReconnectedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.RoomAttributesChangedHandler
import io.garbebex.valtara.component.live.core.scenario.handler.StreamUpdatedHandler
import io.garbebex.valtara.component.live.core.util.ErrorReporter
import io.garbebex.valtara.component.live.core.util.TimeSource
import io.garbebex.valtara.component.live.effects.EffectsPlayer
import io.garbebex.valtara.component.live.effects.EffectsRepository
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcAssetsManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcEncoderFactory
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixer
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixingLayoutFactory
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor
import io.garbebex.valtara.component.live.game.lobby.GameLobbyViewModel
import io.garbebex.valtara.component.live.pip.PipController
import io.garbebex.valtara.component.live.v1_dependent.V1Bridge
import io.garbebex.valtara.component.push.PushManager
import io.garbebex.valtara.component.push.PushNotifier
import io.garbebex.valtara.component.push.PushTokenStore
import io.garbebex.valtara.component.push.oto.OtoPushHandler
import io.garbebex.valtara.data.LiveDataSource
import io.garbebex.valtara.domain.RoomRepository
import io.garbebex.valtara.domain.UserRepository
import io.garbebex.valtara.domain.feed.rooms.RoomsFeedRepository
import io.garbebex.valtara.ui.audio.options.music.MusicPlayer
import io.garbebex.valtara.ui.battle.BattleViewModel
import io.garbebex.valtara.ui.connection.ConnectionViewModel
import io.garbebex.valtara.ui.launcher.LauncherRouter
import io.garbebex.valtara.ui.poll.PollResultViewModel
import io.garbebex.valtara.ui.poll.PollViewModel
import io.valtara.api.domain.ValtaRaApi
import valtara.push.SelveRenPendingIntents
import org.koin.core.definition.Kind
import profile.installer.AppIntegrationHelper

/**
 * Holds the app's dependency modules. Kotlin initializes the fields of an object in declaration
 * order, the first time LiveModules is touched, so all four modules are built together at that
 * moment.
 */
object LiveModules {

    @JvmField
    val appModule: sD.a_2 = sD.a_2(false).also {
        // Only appModule is filled by defineDependencies. The block runs inside also, so the
        // module is fully populated before the field is assigned and seen by any caller.
        defineDependencies(it)
    }

    @JvmField
    val roomsModule: sD.a_2 = sD.a_2(false).also {
        // roomsModule, scenarioModule and pollModule are filled by a KoinModuleBuilder invoked
        // once on the fresh module. The builder is then dropped, and the module keeps whatever
        // that call put into it.
        KoinModuleBuilder(12)(it)
    }

    @JvmField
    val scenarioModule: sD.a_2 = sD.a_2(false).also {
        KoinModuleBuilder(19)(it)
    }

    @JvmField
    val pollModule: sD.a_2 = sD.a_2(false).also {
        KoinModuleBuilder(20)(it)
    }

    @JvmStatic
    fun defineDependencies(_module_: sD.a_2) {
        // this one is always prepared for creation at start, whatever the module's own flag says
        val videoProcessorHolderSingle = qD.d_2(pD.a_2(qD.c_2.y(), VideoProcessorHolder::class, null, ScenarioDefinitionLambda(10), Kind.Singleton, emptyList()))
        // Unlike every other singleton here, this one is built with qD.d_2 rather than
        // HashCombiner.declare. It is also passed to both b and c without checking _module_.a().
        _module_.b(videoProcessorHolderSingle)
        _module_.c(videoProcessorHolderSingle)

        // Pattern for every singleton below. The definition is declared through
        // HashCombiner.declare together with the module, and only that returned value is passed to
        // c, and only when _module_.a() is true. A new singleton that skips the if block will
        // behave differently from its neighbours whenever a() returns true.
        val roomEngineSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomEngine::class, null, ScenarioDefinitionLambda(12), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomEngineSingle)
        }

        // Kind.Singleton means Koin keeps one instance per container. Every caller that resolves
        // BattleComponentProvider shares it and any state it holds.
        val battleComponentProviderSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BattleComponentProvider::class, null, ScenarioDefinitionLambda(24), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(battleComponentProviderSingle)
        }

        // Koin runs a definition lambda only when its type is resolved. A singleton may therefore
        // depend on one declared further down, as long as both are loaded by the time it is
        // requested.
        val rtcEngineControllerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RtcEngineController::class, null, SpeakerManager(6), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(rtcEngineControllerSingle)
        }

        // ZegoRtcMixer is a factory, so every resolution builds a new mixer. The Zego processor,
        // assets manager and factories around it are singletons. Code that needs the same mixer
        // twice must keep the instance it got, not resolve it again.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), ZegoRtcMixer::class, null, SpeakerManager(18), Kind.Factory, emptyList())))

        val zegoRtcVideoProcessorSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ZegoRtcVideoProcessor::class, null, EngineDefinitionLambda(0), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(zegoRtcVideoProcessorSingle)
        }

        val zegoRtcAssetsManagerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ZegoRtcAssetsManager::class, null, EngineDefinitionLambda(12), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(zegoRtcAssetsManagerSingle)
        }

        val zegoRtcMixingLayoutFactorySingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ZegoRtcMixingLayoutFactory::class, null, VideoRoomViewModel(18), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(zegoRtcMixingLayoutFactorySingle)
        }

        val zegoRtcEncoderFactorySingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ZegoRtcEncoderFactory::class, null, CollectorDefinitionLambda(0), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(zegoRtcEncoderFactorySingle)
        }

        // Pattern for every factory below. The definition is wrapped with qD.a_2 and passed
        // straight to b. It never goes through HashCombiner.declare or the a()/c step.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), ProfileJsEventFactory::class, null, CollectorDefinitionLambda(12), Kind.Factory, emptyList())))

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), EmptyBridgeHandler::class, null, FeatureDefinitionLambda(3), Kind.Factory, emptyList())))

        // RoomFeatures is a factory, so each caller receives its own instance rather than a shared
        // one.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), RoomFeatures::class, null, FeatureDefinitionLambda(25), Kind.Factory, emptyList())))

        // TimeSource is a singleton, so every component reading it uses the same object.
        val timeSourceSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), TimeSource::class, null, ScenarioDefinitionLambda(3), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(timeSourceSingle)
        }

        // GameLobbyViewModel is declared as a plain factory, so each resolution yields a new
        // instance. State kept in one instance is not seen by another.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), GameLobbyViewModel::class, null, ScenarioDefinitionLambda(4), Kind.Factory, emptyList())))

        // The scenarios and handlers that follow are singletons. One instance of each is shared by
        // every component in the container that resolves it.
        val roomScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomScenario::class, null, ScenarioDefinitionLambda(5), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomScenarioSingle)
        }

        val seatScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), SeatScenario::class, null, ScenarioDefinitionLambda(6), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(seatScenarioSingle)
        }

        val micScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MicScenario::class, null, ScenarioDefinitionLambda(7), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(micScenarioSingle)
        }

        val audienceScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), AudienceScenario::class, null, ScenarioDefinitionLambda(8), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(audienceScenarioSingle)
        }

        val hostScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), HostScenario::class, null, ScenarioDefinitionLambda(9), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(hostScenarioSingle)
        }

        // BattleRoomJoiner comes from the roomusecase package, unlike its app.room.join siblings.
        // Lookups must use that exact class.
        val battleRoomJoinerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BattleRoomJoiner::class, null, ScenarioDefinitionLambda(11), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(battleRoomJoinerSingle)
        }

        val chatScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ChatScenario::class, null, ScenarioDefinitionLambda(13), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(chatScenarioSingle)
        }

        val giftScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), GiftScenario::class, null, ScenarioDefinitionLambda(14), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(giftScenarioSingle)
        }

        val battleScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BattleScenario::class, null, ScenarioDefinitionLambda(15), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(battleScenarioSingle)
        }

        // The poll and battle view models are factories, so each resolution starts from a fresh
        // instance.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), PollViewModel::class, null, ScenarioDefinitionLambda(16), Kind.Factory, emptyList())))

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), PollResultViewModel::class, null, ScenarioDefinitionLambda(17), Kind.Factory, emptyList())))

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), BattleViewModel::class, null, ScenarioDefinitionLambda(18), Kind.Factory, emptyList())))

        // BattleRoomEvents is a singleton. Every subscriber that resolves it gets the same object.
        val battleRoomEventsSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BattleRoomEvents::class, null, ScenarioDefinitionLambda(19), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(battleRoomEventsSingle)
        }

        val enterRoomScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), EnterRoomScenario::class, null, ScenarioDefinitionLambda(20), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(enterRoomScenarioSingle)
        }

        val leaveRoomScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LeaveRoomScenario::class, null, ScenarioDefinitionLambda(22), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(leaveRoomScenarioSingle)
        }

        val audioScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), AudioScenario::class, null, ScenarioDefinitionLambda(23), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(audioScenarioSingle)
        }

        val videoScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), VideoScenario::class, null, ScenarioDefinitionLambda(25), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(videoScenarioSingle)
        }

        val inviteScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), InviteScenario::class, null, ScenarioDefinitionLambda(26), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(inviteScenarioSingle)
        }

        val streamScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), StreamScenario::class, null, ScenarioDefinitionLambda(27), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(streamScenarioSingle)
        }

        val battleRoomEnderSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BattleRoomEnder::class, null, ScenarioDefinitionLambda(28), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(battleRoomEnderSingle)
        }

        val publishScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), PublishScenario::class, null, ScenarioDefinitionLambda(29), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(publishScenarioSingle)
        }

        val playScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), PlayScenario::class, null, SpeakerManager(0), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(playScenarioSingle)
        }

        val mixScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MixScenario::class, null, SpeakerManager(1), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(mixScenarioSingle)
        }

        val layoutScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LayoutScenario::class, null, SpeakerManager(3), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(layoutScenarioSingle)
        }

        val kickScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), KickScenario::class, null, SpeakerManager(4), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(kickScenarioSingle)
        }

        val muteScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MuteScenario::class, null, SpeakerManager(5), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(muteScenarioSingle)
        }

        val joinedHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), JoinedHandler::class, null, SpeakerManager(7), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(joinedHandlerSingle)
        }

        val banScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BanScenario::class, null, SpeakerManager(8), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(banScenarioSingle)
        }

        val roleScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoleScenario::class, null, SpeakerManager(9), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roleScenarioSingle)
        }

        val profileScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ProfileScenario::class, null, SpeakerManager(10), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(profileScenarioSingle)
        }

        val followScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), FollowScenario::class, null, SpeakerManager(11), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(followScenarioSingle)
        }

        val likeScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LikeScenario::class, null, SpeakerManager(12), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(likeScenarioSingle)
        }

        val shareScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ShareScenario::class, null, SpeakerManager(14), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(shareScenarioSingle)
        }

        val reportScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ReportScenario::class, null, SpeakerManager(15), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(reportScenarioSingle)
        }

        val reconnectedHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ReconnectedHandler::class, null, SpeakerManager(16), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(reconnectedHandlerSingle)
        }

        val effectScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), EffectScenario::class, null, SpeakerManager(17), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(effectScenarioSingle)
        }

        val roomSyncHelperSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomSyncHelper::class, null, SpeakerManager(19), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomSyncHelperSingle)
        }

        val musicScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MusicScenario::class, null, SpeakerManager(20), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(musicScenarioSingle)
        }

        val pollScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), PollScenario::class, null, SpeakerManager(21), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(pollScenarioSingle)
        }

        val gameScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), GameScenario::class, null, SpeakerManager(22), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(gameScenarioSingle)
        }

        val lobbyScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LobbyScenario::class, null, SpeakerManager(23), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(lobbyScenarioSingle)
        }

        val disconnectedHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), DisconnectedHandler::class, null, SpeakerManager(25), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(disconnectedHandlerSingle)
        }

        val kickedHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), KickedHandler::class, null, SpeakerManager(26), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(kickedHandlerSingle)
        }

        val rankScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RankScenario::class, null, SpeakerManager(27), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(rankScenarioSingle)
        }

        val memberAttributesChangedSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MemberAttributesChanged::class, null, SpeakerManager(28), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(memberAttributesChangedSingle)
        }

        val roomAttributesChangedHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomAttributesChangedHandler::class, null, SpeakerManager(29), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomAttributesChangedHandlerSingle)
        }

        val memberJoinedHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MemberJoinedHandler::class, null, EngineDefinitionLambda(1), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(memberJoinedHandlerSingle)
        }

        // GiftMessagesKt, GiftFilterKt, SeatMembershipKt, ChatPermissionsKt and RoomRolesKt are
        // bound under exactly these class names. A lookup only finds them when it asks for the
        // same class.
        val giftMessagesSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), GiftMessagesKt::class, null, EngineDefinitionLambda(2), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(giftMessagesSingle)
        }

        val memberLeftHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MemberLeftHandler::class, null, EngineDefinitionLambda(3), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(memberLeftHandlerSingle)
        }

        val noticeScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), NoticeScenario::class, null, EngineDefinitionLambda(4), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(noticeScenarioSingle)
        }

        val messageReceivedHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MessageReceivedHandler::class, null, EngineDefinitionLambda(6), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(messageReceivedHandlerSingle)
        }

        val streamUpdatedHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), StreamUpdatedHandler::class, null, EngineDefinitionLambda(7), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(streamUpdatedHandlerSingle)
        }

        val battleRoomFinderSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BattleRoomFinder::class, null, EngineDefinitionLambda(8), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(battleRoomFinderSingle)
        }

        val announcementScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), AnnouncementScenario::class, null, EngineDefinitionLambda(9), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(announcementScenarioSingle)
        }

        val themeScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ThemeScenario::class, null, EngineDefinitionLambda(10), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(themeScenarioSingle)
        }

        val backgroundScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BackgroundScenario::class, null, EngineDefinitionLambda(11), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(backgroundScenarioSingle)
        }

        val stickerScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), StickerScenario::class, null, EngineDefinitionLambda(13), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(stickerScenarioSingle)
        }

        val emojiScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), EmojiScenario::class, null, EngineDefinitionLambda(14), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(emojiScenarioSingle)
        }

        val messageScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MessageScenario::class, null, EngineDefinitionLambda(15), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(messageScenarioSingle)
        }

        val commentScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), CommentScenario::class, null, VideoRoomViewModel(11), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(commentScenarioSingle)
        }

        val requestScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RequestScenario::class, null, VideoRoomViewModel(12), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(requestScenarioSingle)
        }

        val battleRoomControllerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BattleRoomController::class, null, VideoRoomViewModel(13), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(battleRoomControllerSingle)
        }

        val applyScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ApplyScenario::class, null, VideoRoomViewModel(14), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(applyScenarioSingle)
        }

        val lockScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LockScenario::class, null, VideoRoomViewModel(15), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(lockScenarioSingle)
        }

        val timerScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), TimerScenario::class, null, VideoRoomViewModel(16), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(timerScenarioSingle)
        }

        val countdownScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), CountdownScenario::class, null, VideoRoomViewModel(17), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(countdownScenarioSingle)
        }

        val rewardScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RewardScenario::class, null, VideoRoomViewModel(19), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(rewardScenarioSingle)
        }

        val taskScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), TaskScenario::class, null, VideoRoomViewModel(20), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(taskScenarioSingle)
        }

        val levelScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LevelScenario::class, null, VideoRoomViewModel(22), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(levelScenarioSingle)
        }

        val badgeScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), BadgeScenario::class, null, VideoRoomViewModel(23), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(badgeScenarioSingle)
        }

        val frameScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), FrameScenario::class, null, VideoRoomViewModel(24), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(frameScenarioSingle)
        }

        val entranceScenarioSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), EntranceScenario::class, null, VideoRoomViewModel(25), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(entranceScenarioSingle)
        }

        // LiveViewModel is a factory. Two places that resolve it get two separate instances, each
        // with its own state.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), LiveViewModel::class, null, VideoRoomViewModel(26), Kind.Factory, emptyList())))

        val giftFilterSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), GiftFilterKt::class, null, VideoRoomViewModel(27), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(giftFilterSingle)
        }

        // The collectors are factories, so each consumer gets its own collector and collected
        // state is never shared between consumers.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), RoomEventCollector::class, null, VideoRoomViewModel(28), Kind.Factory, emptyList())))

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), LiveEventCollector::class, null, VideoRoomViewModel(29), Kind.Factory, emptyList())))

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), RoomMemberCollector::class, null, CollectorDefinitionLambda(1), Kind.Factory, emptyList())))

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), AltEventCollector::class, null, CollectorDefinitionLambda(3), Kind.Factory, emptyList())))

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), LiveMetricsCollector::class, null, CollectorDefinitionLambda(4), Kind.Factory, emptyList())))

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), RoomStateCollector::class, null, CollectorDefinitionLambda(5), Kind.Factory, emptyList())))

        // LiveBinding is a singleton, so everything that resolves it reads and writes the same
        // instance.
        val liveBindingSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LiveBinding::class, null, CollectorDefinitionLambda(6), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(liveBindingSingle)
        }

        // ValtaRaApi is a singleton, so one instance serves every request made through it.
        val valtaRaApiSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ValtaRaApi::class, null, CollectorDefinitionLambda(7), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(valtaRaApiSingle)
        }

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), ConnectionViewModel::class, null, CollectorDefinitionLambda(8), Kind.Factory, emptyList())))

        // ErrorReporter is a singleton, so every component reports through the same object.
        val errorReporterSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ErrorReporter::class, null, CollectorDefinitionLambda(9), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(errorReporterSingle)
        }

        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), LiveStateCollector::class, null, CollectorDefinitionLambda(10), Kind.Factory, emptyList())))

        // LiveStorage is a singleton. All readers and writers in the container go through one
        // instance.
        val liveStorageSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LiveStorage::class, null, CollectorDefinitionLambda(11), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(liveStorageSingle)
        }

        // Across this method, no pair of lambda class and number is used twice. For example,
        // ScenarioDefinitionLambda(21) appears only here and SpeakerManager(2) only on the next
        // binding. Check a new binding's pair against the ones already used before adding it.
        val v1BridgeSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), V1Bridge::class, null, ScenarioDefinitionLambda(21), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(v1BridgeSingle)
        }

        val roomRepositorySingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomRepository::class, null, SpeakerManager(2), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomRepositorySingle)
        }

        val userRepositorySingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), UserRepository::class, null, SpeakerManager(13), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(userRepositorySingle)
        }

        // PushManager, OtoPushHandler and SelveRenPendingIntents are singletons, so push
        // handling shares one instance of each.
        val pushManagerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), PushManager::class, null, DefinitionLambda(15), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(pushManagerSingle)
        }

        val otoPushHandlerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), OtoPushHandler::class, null, DefinitionLambda(16), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(otoPushHandlerSingle)
        }

        val selveRenPendingIntentsSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), SelveRenPendingIntents::class, null, DefinitionLambda(17), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(selveRenPendingIntentsSingle)
        }

        val seatMembershipSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), SeatMembershipKt::class, null, SpeakerManager(24), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(seatMembershipSingle)
        }

        val chatPermissionsSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), ChatPermissionsKt::class, null, EngineDefinitionLambda(5), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(chatPermissionsSingle)
        }

        val roomMessageFactorySingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomMessageFactory::class, null, EngineDefinitionLambda(16), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomMessageFactorySingle)
        }

        val roomUrlResolverSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomUrlResolver::class, null, VideoRoomViewModel(21), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomUrlResolverSingle)
        }

        // Marker is a factory, so each resolution returns a new instance.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), Marker::class, null, CollectorDefinitionLambda(2), Kind.Factory, emptyList())))

        // EventBuffer is a singleton. Anything one component puts in it is held by the same object
        // every other resolver sees.
        val eventBufferSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), EventBuffer::class, null, CollectorDefinitionLambda(13), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(eventBufferSingle)
        }

        // The setup builder is created before the declaration but applied only after it. It
        // receives pD.b of the module and the singleton returned by declare, so it must keep using
        // launcherRouterSingle, the same object the module holds, not a newly built definition.
        val launcherRouterSetup = KoinModuleBuilder(14)
        val launcherRouterSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LauncherRouter::class, null, DefinitionLambda(13), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(launcherRouterSingle)
        }
        // This runs after the optional c step, so the setup is applied to the definition exactly
        // as the module registered it.
        com.bumptech.glide.d_2.B(pD.b(_module_, launcherRouterSingle), launcherRouterSetup)

        // Same order as LauncherRouter: setup is created first, then the singleton is declared and
        // optionally passed to c, then the setup is applied to that same definition.
        val defaultMediaCallbackSetup = KoinModuleBuilder(17)
        val defaultMediaCallbackSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), DefaultMediaCallback::class, null, DefinitionLambda(14), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(defaultMediaCallbackSingle)
        }
        com.bumptech.glide.d_2.B(pD.b(_module_, defaultMediaCallbackSingle), defaultMediaCallbackSetup)

        // RoomRolesKt is a singleton bound under that class name, so all role lookups share one
        // instance.
        val roomRolesSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomRolesKt::class, null, FeatureDefinitionLambda(16), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomRolesSingle)
        }

        val pushNotifierSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), PushNotifier::class, null, FeatureDefinitionLambda(17), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(pushNotifierSingle)
        }

        val pushTokenStoreSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), PushTokenStore::class, null, FeatureDefinitionLambda(18), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(pushTokenStoreSingle)
        }

        val serialModelSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), SerialModel::class, null, FeatureDefinitionLambda(19), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(serialModelSingle)
        }

        // LiveDataSource is a singleton, so every repository resolving it shares one data source.
        val liveDataSourceSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), LiveDataSource::class, null, FeatureDefinitionLambda(20), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(liveDataSourceSingle)
        }

        val effectsRepositorySingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), EffectsRepository::class, null, FeatureDefinitionLambda(21), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(effectsRepositorySingle)
        }

        val effectViewFactorySingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), EffectViewFactory::class, null, FeatureDefinitionLambda(22), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(effectViewFactorySingle)
        }

        // EffectsPlayer, EffectsRepository and EffectViewFactory are separate singletons. Each is
        // shared container-wide independently of the others.
        val effectsPlayerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), EffectsPlayer::class, null, FeatureDefinitionLambda(23), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(effectsPlayerSingle)
        }

        val giftListSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), GiftList::class, null, FeatureDefinitionLambda(24), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(giftListSingle)
        }

        // MusicPlayer is a singleton, so every screen resolving it drives the same player
        // instance.
        val musicPlayerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), MusicPlayer::class, null, FeatureDefinitionLambda(26), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(musicPlayerSingle)
        }

        // AppIntegrationHelper is a factory, so each resolution builds a new helper.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), AppIntegrationHelper::class, null, FeatureDefinitionLambda(27), Kind.Factory, emptyList())))

        // RoomEngineState is bound apart from RoomEngine. Each is its own singleton with its own
        // instance.
        val roomEngineStateSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomEngineState::class, null, FeatureDefinitionLambda(28), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomEngineStateSingle)
        }

        // PipController is a factory, so each caller gets its own controller instance.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), PipController::class, null, FeatureDefinitionLambda(29), Kind.Factory, emptyList())))

        val roomsFeedRepositorySingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), RoomsFeedRepository::class, null, ScenarioDefinitionLambda(0), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(roomsFeedRepositorySingle)
        }

        val altLiveManagerSingle = HashCombiner.declare(pD.a_2(qD.c_2.y(), AltLiveManager::class, null, ScenarioDefinitionLambda(1), Kind.Singleton, emptyList()), _module_)
        if (_module_.a()) {
            _module_.c(altLiveManagerSingle)
        }

        // LiveDialogHelper is a factory and the last binding. Its position here does not affect
        // when it is built, because Koin runs the definition only on resolution.
        _module_.b(qD.a_2(pD.a_2(qD.c_2.y(), LiveDialogHelper::class, null, ScenarioDefinitionLambda(2), Kind.Factory, emptyList())))
    }
}
