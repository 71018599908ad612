/*
 * Builds the Koin modules for the live-room feature and fills one of them, appModule, binding by
 * binding with Koin's lower-level Module calls instead of the single and factory DSL.
 * defineDependencies wraps a BeanDefinition per type in an instance factory. Singletons pass
 * through HashCombiner.declare and, only when the module's _createdAtStart flag is set, onto
 * Koin's eager-creation list; factories are indexed under their primary type and rebuilt on every
 * lookup. The definition objects stored in each BeanDefinition run later, when Koin is started
 * with these modules and a type is requested. The other three modules are filled by invoking
 * KoinModuleBuilder objects, and the file-level Suppress lets this code reach Module members Koin
 * marks internal, such as _createdAtStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di13

import app.audio.focus.ChatPermissionsKt
import app.audio.focus.GiftFilterKt
import app.audio.focus.GiftMessagesKt
import app.audio.focus.RoomMessageFactory
import app.audio.focus.RoomRolesKt
import app.audio.focus.SeatMembershipKt
import battle.BattleComponentProvider
import app.bridge.empty.EmptyBridgeHandler
import app.di.support.HashCombiner
import io.garbebex.home.ui.root.RoomTracker
import io.garbebex.home.ui.root.ValtaRaRepository
import app.di9.GiftList
import app.dialog2.LiveDialogHelper
import app.filter.RtcEngineController
import app.filter.VideoProcessorHolder
import app.glide.ProfileJsEventFactory
import app.live.room.RoomEngine
import app.valtara.effects.EffectViewFactory
import app.valtara.media.DefaultMediaCallback
import app.valtara.media.RoomUrlResolver
import app.rooms.join.RoomJoinGuard
import app.chat.room.ChatRoomRepository
import mapping.BattleMemberMapper
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import app.modules.KoinModuleBuilder
import app.room.join.BattleRoomFinder
import roomusecase.BattleRoomJoiner
import app.room.join.RoomSyncHelper
import app.room.navigation.RoomFeatures
import events.buffer.EventBuffer
import io.garbebex.valtara.component.live.core.scenario.AnnouncementScenario
import io.garbebex.valtara.component.live.core.scenario.BackgroundScenario
import io.garbebex.valtara.component.live.core.scenario.BanFromRoom
import io.garbebex.valtara.component.live.core.scenario.EffectScenario
import io.garbebex.valtara.component.live.core.scenario.EmojiScenario
import io.garbebex.valtara.component.live.core.scenario.FollowScenario
import io.garbebex.valtara.component.live.core.scenario.GameScenario
import io.garbebex.valtara.component.live.core.scenario.RemoveFromRoom
import io.garbebex.valtara.component.live.core.scenario.LayoutScenario
import io.garbebex.valtara.component.live.core.scenario.LikeStreamCommand
import io.garbebex.valtara.component.live.core.scenario.LobbyScenario
import io.garbebex.valtara.component.live.core.scenario.MessageScenario
import io.garbebex.valtara.component.live.core.scenario.MixScenario
import io.garbebex.valtara.component.live.core.scenario.MusicScenario
import io.garbebex.valtara.component.live.core.scenario.MuteScenario
import io.garbebex.valtara.component.live.core.scenario.NoticeScenario
import io.garbebex.valtara.component.live.core.scenario.PlayScenario
import io.garbebex.valtara.component.live.core.scenario.PollScenario
import io.garbebex.valtara.component.live.core.scenario.ProfileScenario
import io.garbebex.valtara.component.live.core.scenario.RankScenario
import io.garbebex.valtara.component.live.core.scenario.ReportScenario
import io.garbebex.valtara.component.live.core.scenario.ChangeUserRole
import io.garbebex.valtara.component.live.core.scenario.ShareScenario
import io.garbebex.valtara.component.live.core.scenario.StickerScenario
import io.garbebex.valtara.component.live.core.scenario.ThemeScenario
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
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcAssetsManager
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcEncoderFactory
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixer
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcMixingLayoutFactory
import io.garbebex.valtara.component.live.engine.zego.ZegoRtcVideoProcessor
import io.garbebex.valtara.component.push.PushManager
import io.garbebex.valtara.component.push.oto.OtoPushHandler
import io.garbebex.valtara.domain.RoomRepository
import io.garbebex.valtara.domain.UserRepository
import io.garbebex.valtara.ui.launcher.LauncherRouter
import valtara.push.SelveRenPendingIntents
import org.koin.core.definition.Kind
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import app.live.room.RoomPermissions
import model.PushChannel
import app.rooms.join.BattleJoinFactory
import app.rooms.join.RoomJoinCache
import app.valtara.error.ScenarioErrorHandler
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.alt.AltRoomManager
import io.garbebex.valtara.component.live.binding.RoomsBindingImpl
import io.garbebex.valtara.component.live.core.scenario.AcceptBattle
import io.garbebex.valtara.component.live.core.scenario.AcceptFromWaitList
import io.garbebex.valtara.component.live.core.scenario.BattleEnd
import io.garbebex.valtara.component.live.core.scenario.MatchBattle
import io.garbebex.valtara.component.live.core.scenario.BoostWaitList
import io.garbebex.valtara.component.live.core.scenario.CancelBattlePunishment
import io.garbebex.valtara.component.live.core.scenario.CancelInviteBattle
import io.garbebex.valtara.component.live.core.scenario.CancelPendingBattle
import io.garbebex.valtara.component.live.core.scenario.DenyFromWaitList
import io.garbebex.valtara.component.live.core.scenario.ExitWaitList
import io.garbebex.valtara.component.live.core.scenario.FetchPinnedRoomCommentsScenario
import io.garbebex.valtara.component.live.core.scenario.FetchPollRankScenario
import io.garbebex.valtara.component.live.core.scenario.FetchRoomCommentsScenario
import io.garbebex.valtara.component.live.core.scenario.InviteBattleScenario
import io.garbebex.valtara.component.live.core.scenario.JoinAltRoomScenario
import io.garbebex.valtara.component.live.core.scenario.JoinRoom
import io.garbebex.valtara.component.live.core.scenario.JoinWaitListScenario
import io.garbebex.valtara.component.live.core.scenario.LeaveAltRoomScenario
import io.garbebex.valtara.component.live.core.scenario.LeaveRoomCommand
import io.garbebex.valtara.component.live.core.scenario.RequestWaitList
import io.garbebex.valtara.component.live.core.scenario.ResetAdmins
import io.garbebex.valtara.component.live.core.scenario.ResetModeratorsScenario
import io.garbebex.valtara.component.live.core.scenario.SendComment
import io.garbebex.valtara.component.live.core.scenario.SendCommentAsSpecificUser
import io.garbebex.valtara.component.live.core.scenario.SendGift
import io.garbebex.valtara.component.live.core.scenario.UpdateSeatsLabels
import io.garbebex.valtara.component.live.core.scenario.VacateSeat
import io.garbebex.valtara.component.live.core.scenario.collector.BattleEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.MemberVolumeCollector
import io.garbebex.valtara.component.live.core.scenario.collector.SessionStateCollector
import io.garbebex.valtara.component.live.core.scenario.collector.alt.AltRoomEventsCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.AuthErrorCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.ReJoinCollector
import io.garbebex.valtara.component.live.core.scenario.collector.room.RoomEventsCollector
import io.garbebex.valtara.component.live.core.util.MixingControllerWrapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.effects.EffectsDownloader
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.component.live.game.lobby.GameLobbyManager
import io.garbebex.valtara.component.live.pip.LivePipController
import io.garbebex.valtara.component.live.v1_dependent.RoomActivitySyncManager
import io.garbebex.valtara.component.push.DataPushHandler
import io.garbebex.valtara.component.push.LiveNotificationController
import io.garbebex.valtara.data.AssetPlansProvider
import io.garbebex.valtara.domain.feed.rooms.LiveFeedSwipeTipManagerImpl
import io.garbebex.valtara.ui.audio.options.music.PlaylistManager
import io.garbebex.valtara.ui.battle.BattleNavManager
import io.garbebex.valtara.ui.connection.ConnectionStateController
import io.garbebex.valtara.ui.poll.PollIntroController
import io.garbebex.valtara.ui.poll.PollNavManager
import io.valtara.api.domain.RoomsBindingCompat
import room.activity.RoomActivityTimer
import sessions.SessionHolder
import profile.installer.AppIntegrationHelper

/**
 * Holds four Module values, each created as Module(false) and filled in its own initializer.
 * Kotlin runs these initializers in declaration order the first time LiveModules is touched, so
 * appModule is complete before roomsModule, scenarioModule and pollModule are built. Passing false
 * sets _createdAtStart to false for all four. In Koin, an instance becomes eager only when its
 * factory reaches prepareForCreationAtStart, and the guarded calls below never do that for these
 * modules.
 */
object LiveModules {

    @JvmField
    val appModule: Module = Module(false).also {
        // The new module is passed in rather than created inside defineDependencies, so the same
        // registration code can fill any Module. Every flag check inside reads the module it was
        // given, which here is the Module(false) just built.
        defineDependencies(it)
    }

    @JvmField
    val roomsModule: Module = Module(false).also {
        // roomsModule is filled by invoking a KoinModuleBuilder built with 12 on the new module.
        // The builder is not stored, so it is used once and then dropped; what the module ends up
        // holding is decided by that builder, not by defineDependencies.
        KoinModuleBuilder(12)(it)
    }

    @JvmField
    val scenarioModule: Module = Module(false).also {
        // Uses the same builder class with a different argument. If a type were bound both here
        // and in appModule, loading both modules would give Koin two definitions for one key, and
        // Koin's override rules would then decide which one wins.
        KoinModuleBuilder(19)(it)
    }

    @JvmField
    val pollModule: Module = Module(false).also {
        // Because pollModule is its own Module value, callers can load or unload it apart from the
        // others through loadKoinModules and unloadKoinModules without touching the appModule
        // bindings.
        KoinModuleBuilder(20)(it)
    }

    /**
     * Registers the appModule bindings into _module_ in a fixed order. The BeanDefinitions built
     * here only hold their definition objects, and Koin calls those objects when an instance is
     * requested, so a binding does not have to be declared after the types it depends on. Every
     * entry uses ScopeRegistry.rootScopeQualifier, so all of them live in Koin's root scope and a
     * plain get() reaches them without opening a scope. Kind.Singleton entries are cached after
     * their first build; Kind.Factory entries produce a new object for each request.
     */
    @JvmStatic
    fun defineDependencies(_module_: Module) {
        // this one is always prepared for creation at start, whatever the module's own flag says
        val videoProcessorHolderSingle = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, VideoProcessorHolder::class, null, KoinDefinitionFactory(10), Kind.Singleton, emptyList()))
        // Unlike every other singleton here, this one is built with qD.d_2 rather than
        // HashCombiner.declare. It is also passed to both b and c without checking _module_._createdAtStart.
        _module_.indexPrimaryType(videoProcessorHolderSingle)
        // With appModule built as Module(false), every guarded call below is skipped, but this one
        // still runs. VideoProcessorHolder therefore lands on Koin's eager list and is built when
        // Koin creates its eager instances at start, not on its first get(). The
        // SingleInstanceFactory is created directly and indexed under its primary type on the line
        // above before it is queued.
        _module_.prepareForCreationAtStart(videoProcessorHolderSingle)

        // Pattern for every singleton below. The definition is declared through
        // HashCombiner.declare together with the module, and only that returned value is passed to
        // c, and only when _module_._createdAtStart is true. A new singleton that skips the if block will
        // behave differently from its neighbours whenever a() returns true.
        val roomEngineSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomEngine::class, null, KoinDefinitionFactory(12), Kind.Singleton, listOf(ValtaRaRepository::class, RoomTracker::class)), _module_)
        // RoomEngine is the only binding in this method that lists secondary types, and this is
        // the only indexSecondaryTypes call. It maps ValtaRaRepository and RoomTracker to the same
        // factory, so get<ValtaRaRepository>() and get<RoomTracker>() both return the one cached
        // RoomEngine. Every other definition here passes emptyList(), so each of them is reachable
        // only under its own class.
        _module_.indexSecondaryTypes(roomEngineSingle)
        // This guard reads the start-up flag of the module passed in. For appModule that flag is
        // false, so the branch is skipped and RoomEngine is built lazily, on the first request for
        // RoomEngine, ValtaRaRepository or RoomTracker. A module created as Module(true) and
        // passed here would instead queue this singleton, and every other guarded one, for eager
        // creation.
        if (_module_._createdAtStart) {
            // In Koin, prepareForCreationAtStart takes a SingleInstanceFactory. That is why only
            // singleton entries reach it in this method and none of the Kind.Factory entries ever
            // does.
            _module_.prepareForCreationAtStart(roomEngineSingle)
        }

        // The definition lists no secondary types, so lookups must ask for BattleComponentProvider
        // itself. The instance is built on first request and then reused for the life of the root
        // scope.
        val battleComponentProviderSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BattleComponentProvider::class, null, KoinDefinitionFactory(24), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(battleComponentProviderSingle)
        }

        // The definition object comes from SpeakerManager here, while the bindings above use
        // KoinDefinitionFactory. Koin treats them alike: it stores the object as the definition
        // function and calls it with the resolving scope and parameters when an
        // RtcEngineController is first needed.
        val rtcEngineControllerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RtcEngineController::class, null, SpeakerManager(6), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(rtcEngineControllerSingle)
        }

        // ZegoRtcMixer is a Kind.Factory. FactoryInstanceFactory builds a fresh mixer on every
        // get(), so two lookups return two different objects. Factories skip HashCombiner.declare
        // and the start-up guard and are registered straight under their primary type.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ZegoRtcMixer::class, null, SpeakerManager(18), Kind.Factory, emptyList())))

        // ZegoRtcVideoProcessor is a singleton, while the mixer just above is a factory. If the
        // Kind of a binding is changed, the registration shape has to change with it, because
        // prepareForCreationAtStart accepts only singleton instance factories.
        val zegoRtcVideoProcessorSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ZegoRtcVideoProcessor::class, null, EngineDefinitionLambda(0), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(zegoRtcVideoProcessorSingle)
        }

        // Once built, the one ZegoRtcAssetsManager is returned to every consumer in the root
        // scope, so anything it holds is shared among them.
        val zegoRtcAssetsManagerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ZegoRtcAssetsManager::class, null, EngineDefinitionLambda(12), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(zegoRtcAssetsManagerSingle)
        }

        // Kind.Singleton caches the ZegoRtcMixingLayoutFactory object itself. Anything that object
        // produces is not cached or managed by Koin.
        val zegoRtcMixingLayoutFactorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ZegoRtcMixingLayoutFactory::class, null, DefinitionFactory2(18), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(zegoRtcMixingLayoutFactorySingle)
        }

        // The definition object here comes from DefinitionFactory3. Which class supplies it has no
        // effect on caching or lookup; only the Kind and the class literal in the BeanDefinition
        // matter.
        val zegoRtcEncoderFactorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ZegoRtcEncoderFactory::class, null, DefinitionFactory3(0), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(zegoRtcEncoderFactorySingle)
        }

        // This entry and the next two are factories. Koin keeps no instance of them, so a fresh
        // ProfileJsEventFactory, EmptyBridgeHandler or RoomFeatures is built on each request, and
        // the caller alone decides how long it lives.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileJsEventFactory::class, null, DefinitionFactory3(12), Kind.Factory, emptyList())))

        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, EmptyBridgeHandler::class, null, DefinitionFactory4(3), Kind.Factory, emptyList())))

        // Because RoomFeatures is rebuilt per request, two callers that each resolve it hold
        // separate objects. A change made to one is not visible through the other.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomFeatures::class, null, DefinitionFactory4(25), Kind.Factory, emptyList())))

        // The key Koin registers is RoomSocketManager::class. The local name timeSourceSingle is
        // only used for the start-up guard and has no effect on lookup.
        val timeSourceSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomSocketManager::class, null, KoinDefinitionFactory(3), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(timeSourceSingle)
        }

        // GameLobbyManager is rebuilt on each request, so any state it keeps belongs to the caller
        // that asked for it. That state is not shared through Koin.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GameLobbyManager::class, null, KoinDefinitionFactory(4), Kind.Factory, emptyList())))

        // JoinRoom is created once and then reused, so any state it keeps between calls is seen by
        // every later caller that resolves JoinRoom from the root scope.
        val roomScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, JoinRoom::class, null, KoinDefinitionFactory(5), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomScenarioSingle)
        }

        // From here on, many local names differ from the class they hold; seatScenarioSingle, for
        // example, holds JoinAltRoomScenario. When editing a binding, find it by the class literal
        // inside BeanDefinition, not by the variable name.
        val seatScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, JoinAltRoomScenario::class, null, KoinDefinitionFactory(6), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(seatScenarioSingle)
        }

        // micScenarioSingle registers LeaveRoomCommand. Leaving and joining are separate
        // singletons, so resolving one never builds the other.
        val micScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LeaveRoomCommand::class, null, KoinDefinitionFactory(7), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(micScenarioSingle)
        }

        val audienceScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LeaveAltRoomScenario::class, null, KoinDefinitionFactory(8), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(audienceScenarioSingle)
        }

        // FetchRoomCommentsScenario is a singleton keyed by its own class, and it is unrelated to
        // FetchPinnedRoomCommentsScenario further down, which has its own entry and its own cached
        // instance.
        val hostScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, FetchRoomCommentsScenario::class, null, KoinDefinitionFactory(9), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(hostScenarioSingle)
        }

        // BattleRoomJoiner is a root-scope singleton, so it lives until Koin is stopped or
        // appModule is unloaded, not just for one room screen.
        val battleRoomJoinerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BattleRoomJoiner::class, null, KoinDefinitionFactory(11), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(battleRoomJoinerSingle)
        }

        // BattleEnd and the battle entries that follow (CancelBattlePunishment, MatchBattle,
        // CancelPendingBattle, AcceptBattle, InviteBattleScenario, CancelInviteBattle) are all
        // root-scope singletons. One instance of each is shared across every room joined while
        // Koin runs.
        val chatScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BattleEnd::class, null, KoinDefinitionFactory(13), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(chatScenarioSingle)
        }

        val giftScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, CancelBattlePunishment::class, null, KoinDefinitionFactory(14), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(giftScenarioSingle)
        }

        // battleScenarioSingle holds FetchPinnedRoomCommentsScenario, not a battle type; the class
        // literal is what Koin indexes.
        val battleScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, FetchPinnedRoomCommentsScenario::class, null, KoinDefinitionFactory(15), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(battleScenarioSingle)
        }

        // PollNavManager, PollIntroController and BattleNavManager are factories, so each request
        // gets its own navigator or controller instead of sharing one across the app.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PollNavManager::class, null, KoinDefinitionFactory(16), Kind.Factory, emptyList())))

        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PollIntroController::class, null, KoinDefinitionFactory(17), Kind.Factory, emptyList())))

        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BattleNavManager::class, null, KoinDefinitionFactory(18), Kind.Factory, emptyList())))

        // BattleJoinFactory is a singleton. The one cached object serves every caller, so it must
        // not assume a single caller or a single room.
        val battleRoomEventsSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BattleJoinFactory::class, null, KoinDefinitionFactory(19), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(battleRoomEventsSingle)
        }

        // enterRoomScenarioSingle holds MatchBattle. For appModule the guard is false, so
        // MatchBattle is built on first request.
        val enterRoomScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MatchBattle::class, null, KoinDefinitionFactory(20), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(enterRoomScenarioSingle)
        }

        // CancelPendingBattle, under the local name leaveRoomScenarioSingle, is registered the
        // same way as its battle neighbours, with no secondary types.
        val leaveRoomScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, CancelPendingBattle::class, null, KoinDefinitionFactory(22), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(leaveRoomScenarioSingle)
        }

        // AcceptBattle and AcceptFromWaitList, further down, are distinct singletons; resolving
        // one never yields the other.
        val audioScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, AcceptBattle::class, null, KoinDefinitionFactory(23), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(audioScenarioSingle)
        }

        // InviteBattleScenario and CancelInviteBattle, on the next binding, are separate
        // singletons, so whatever state either keeps is not shared between them through Koin.
        val videoScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, InviteBattleScenario::class, null, KoinDefinitionFactory(25), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(videoScenarioSingle)
        }

        val inviteScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, CancelInviteBattle::class, null, KoinDefinitionFactory(26), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(inviteScenarioSingle)
        }

        // VacateSeat is a root-scope singleton keyed by its own class. The local name
        // streamScenarioSingle plays no part in lookup.
        val streamScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, VacateSeat::class, null, KoinDefinitionFactory(27), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(streamScenarioSingle)
        }

        // RoomJoinCache is a singleton, so whatever it stores persists across room joins until
        // Koin is stopped or appModule is unloaded.
        val battleRoomEnderSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomJoinCache::class, null, KoinDefinitionFactory(28), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(battleRoomEnderSingle)
        }

        // UpdateSeatsLabels is registered under its own class with no secondary types.
        val publishScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, UpdateSeatsLabels::class, null, KoinDefinitionFactory(29), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(publishScenarioSingle)
        }

        // Koin does not check, when the module is loaded, that a definition object actually builds
        // the declared type. If SpeakerManager(0) returned something other than a PlayScenario,
        // the mismatch would only surface when the instance is used.
        val playScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, PlayScenario::class, null, SpeakerManager(0), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(playScenarioSingle)
        }

        // MixScenario is a singleton, while ZegoRtcMixer near the top is a factory. A MixScenario
        // that holds a mixer keeps the one it got when it was first built.
        val mixScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MixScenario::class, null, SpeakerManager(1), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(mixScenarioSingle)
        }

        // LayoutScenario is a singleton. It is separate from ZegoRtcMixingLayoutFactory, which has
        // its own entry and its own cached instance.
        val layoutScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LayoutScenario::class, null, SpeakerManager(3), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(layoutScenarioSingle)
        }

        // RemoveFromRoom and BanFromRoom, a few bindings down, are separate singletons keyed by
        // their own classes.
        val kickScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RemoveFromRoom::class, null, SpeakerManager(4), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(kickScenarioSingle)
        }

        // MuteScenario is built lazily for appModule: the guard is false, so the first
        // get<MuteScenario>() creates it.
        val muteScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MuteScenario::class, null, SpeakerManager(5), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(muteScenarioSingle)
        }

        // JoinedHandler and the other room-event handlers in this method (ReconnectedHandler,
        // DisconnectedHandler, KickedHandler, MemberJoinedHandler, MemberLeftHandler,
        // MessageReceivedHandler, StreamUpdatedHandler, RoomAttributesChangedHandler) are all
        // singletons. One instance of each serves every room joined while Koin runs.
        val joinedHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, JoinedHandler::class, null, SpeakerManager(7), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(joinedHandlerSingle)
        }

        val banScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BanFromRoom::class, null, SpeakerManager(8), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(banScenarioSingle)
        }

        // ChangeUserRole is keyed by its own class; roleScenarioSingle is only the local handle
        // for the guard.
        val roleScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChangeUserRole::class, null, SpeakerManager(9), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roleScenarioSingle)
        }

        // ProfileScenario and FollowScenario, on the next binding, are independent singletons,
        // each built on its own first request.
        val profileScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ProfileScenario::class, null, SpeakerManager(10), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(profileScenarioSingle)
        }

        val followScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, FollowScenario::class, null, SpeakerManager(11), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(followScenarioSingle)
        }

        // LikeStreamCommand is registered as a singleton even though its name ends in Command.
        // Kind.Singleton alone decides whether Koin reuses it.
        val likeScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LikeStreamCommand::class, null, SpeakerManager(12), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(likeScenarioSingle)
        }

        val shareScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ShareScenario::class, null, SpeakerManager(14), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(shareScenarioSingle)
        }

        // ReportScenario follows the same declare-then-guard shape as its neighbours, with no
        // secondary types.
        val reportScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ReportScenario::class, null, SpeakerManager(15), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(reportScenarioSingle)
        }

        // ReconnectedHandler and DisconnectedHandler, further down, are separate singletons. If
        // either resolves the other inside its definition, it gets the cached instance.
        val reconnectedHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ReconnectedHandler::class, null, SpeakerManager(16), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(reconnectedHandlerSingle)
        }

        // EffectScenario is separate from EffectsManager, EffectsDownloader and EffectViewFactory
        // near the end of this method. Each of them has its own entry and its own cached instance.
        val effectScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, EffectScenario::class, null, SpeakerManager(17), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(effectScenarioSingle)
        }

        // RoomSyncHelper is a singleton, so any sync state it keeps is shared across rooms.
        val roomSyncHelperSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomSyncHelper::class, null, SpeakerManager(19), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomSyncHelperSingle)
        }

        // MusicScenario is separate from PlaylistManager, which is registered further down under
        // its own class.
        val musicScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MusicScenario::class, null, SpeakerManager(20), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(musicScenarioSingle)
        }

        // PollScenario lives in appModule. It is unrelated to whatever the KoinModuleBuilder fills
        // into pollModule unless both end up binding the same class.
        val pollScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, PollScenario::class, null, SpeakerManager(21), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(pollScenarioSingle)
        }

        // GameScenario is a singleton, while GameLobbyManager above is a factory. A GameScenario
        // that holds a lobby manager keeps the one it resolved at creation.
        val gameScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, GameScenario::class, null, SpeakerManager(22), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(gameScenarioSingle)
        }

        val lobbyScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LobbyScenario::class, null, SpeakerManager(23), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(lobbyScenarioSingle)
        }

        // DisconnectedHandler is bound by class only, with no secondary types.
        val disconnectedHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, DisconnectedHandler::class, null, SpeakerManager(25), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(disconnectedHandlerSingle)
        }

        // KickedHandler and RemoveFromRoom are separate singletons keyed by their own classes.
        val kickedHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, KickedHandler::class, null, SpeakerManager(26), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(kickedHandlerSingle)
        }

        // RankScenario is separate from FetchPollRankScenario, which has its own entry further
        // down.
        val rankScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RankScenario::class, null, SpeakerManager(27), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(rankScenarioSingle)
        }

        // MemberAttributesChanged and RoomAttributesChangedHandler, on the next binding, are
        // separate singletons built on demand.
        val memberAttributesChangedSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MemberAttributesChanged::class, null, SpeakerManager(28), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(memberAttributesChangedSingle)
        }

        val roomAttributesChangedHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomAttributesChangedHandler::class, null, SpeakerManager(29), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomAttributesChangedHandlerSingle)
        }

        // The definitions switch to EngineDefinitionLambda here. Which class supplies the
        // definition object does not change how Koin caches or looks up the singleton.
        val memberJoinedHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MemberJoinedHandler::class, null, EngineDefinitionLambda(1), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(memberJoinedHandlerSingle)
        }

        // GiftMessagesKt is registered as a singleton under that class literal, so lookups must
        // ask for GiftMessagesKt exactly.
        val giftMessagesSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, GiftMessagesKt::class, null, EngineDefinitionLambda(2), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(giftMessagesSingle)
        }

        // MemberLeftHandler is the counterpart binding to MemberJoinedHandler above; the two are
        // independent singletons.
        val memberLeftHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MemberLeftHandler::class, null, EngineDefinitionLambda(3), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(memberLeftHandlerSingle)
        }

        val noticeScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, NoticeScenario::class, null, EngineDefinitionLambda(4), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(noticeScenarioSingle)
        }

        // MessageReceivedHandler is a singleton, so one instance handles messages for every room
        // joined while Koin runs.
        val messageReceivedHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MessageReceivedHandler::class, null, EngineDefinitionLambda(6), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(messageReceivedHandlerSingle)
        }

        val streamUpdatedHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, StreamUpdatedHandler::class, null, EngineDefinitionLambda(7), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(streamUpdatedHandlerSingle)
        }

        // BattleRoomFinder is a root-scope singleton. It is separate from BattleRoomJoiner and
        // BattleJoinFactory, each of which has its own cached instance.
        val battleRoomFinderSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BattleRoomFinder::class, null, EngineDefinitionLambda(8), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(battleRoomFinderSingle)
        }

        val announcementScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, AnnouncementScenario::class, null, EngineDefinitionLambda(9), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(announcementScenarioSingle)
        }

        // ThemeScenario and BackgroundScenario, on the next binding, are separate singletons keyed
        // by their own classes.
        val themeScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ThemeScenario::class, null, EngineDefinitionLambda(10), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(themeScenarioSingle)
        }

        val backgroundScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BackgroundScenario::class, null, EngineDefinitionLambda(11), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(backgroundScenarioSingle)
        }

        // StickerScenario and EmojiScenario, on the next binding, follow the same
        // declare-then-guard shape with no secondary types.
        val stickerScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, StickerScenario::class, null, EngineDefinitionLambda(13), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(stickerScenarioSingle)
        }

        val emojiScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, EmojiScenario::class, null, EngineDefinitionLambda(14), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(emojiScenarioSingle)
        }

        // MessageScenario is separate from MessageReceivedHandler above; resolving one never
        // yields the other.
        val messageScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MessageScenario::class, null, EngineDefinitionLambda(15), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(messageScenarioSingle)
        }

        // SendComment and SendCommentAsSpecificUser are two singletons keyed by their own classes,
        // so asking for one never returns the other.
        val commentScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, SendComment::class, null, DefinitionFactory2(11), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(commentScenarioSingle)
        }

        val requestScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, SendCommentAsSpecificUser::class, null, DefinitionFactory2(12), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(requestScenarioSingle)
        }

        // battleRoomControllerSingle holds ScenarioErrorHandler. One handler instance is shared by
        // every caller that resolves it from the root scope.
        val battleRoomControllerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ScenarioErrorHandler::class, null, DefinitionFactory2(13), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(battleRoomControllerSingle)
        }

        // SendGift is a singleton, so repeated gift sends go through the same instance.
        val applyScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, SendGift::class, null, DefinitionFactory2(14), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(applyScenarioSingle)
        }

        // ResetAdmins and ResetModeratorsScenario, on the next binding, are separate singletons.
        val lockScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResetAdmins::class, null, DefinitionFactory2(15), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(lockScenarioSingle)
        }

        val timerScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ResetModeratorsScenario::class, null, DefinitionFactory2(16), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(timerScenarioSingle)
        }

        // JoinWaitListScenario begins the wait-list bindings: ExitWaitList, BoostWaitList,
        // RequestWaitList, AcceptFromWaitList and DenyFromWaitList follow. All of them are
        // singletons, each cached on its first request.
        val countdownScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, JoinWaitListScenario::class, null, DefinitionFactory2(17), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(countdownScenarioSingle)
        }

        val rewardScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ExitWaitList::class, null, DefinitionFactory2(19), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(rewardScenarioSingle)
        }

        // BoostWaitList is keyed by its own class; taskScenarioSingle is only the local handle for
        // the guard.
        val taskScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BoostWaitList::class, null, DefinitionFactory2(20), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(taskScenarioSingle)
        }

        val levelScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RequestWaitList::class, null, DefinitionFactory2(22), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(levelScenarioSingle)
        }

        // FetchPollRankScenario is registered in appModule among the wait-list singletons, not in
        // pollModule.
        val badgeScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, FetchPollRankScenario::class, null, DefinitionFactory2(23), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(badgeScenarioSingle)
        }

        val frameScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, AcceptFromWaitList::class, null, DefinitionFactory2(24), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(frameScenarioSingle)
        }

        // DenyFromWaitList is the last of the wait-list singletons.
        val entranceScenarioSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, DenyFromWaitList::class, null, DefinitionFactory2(25), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(entranceScenarioSingle)
        }

        // RoomServiceBinder is a factory, so each request builds a new binder; Koin does not track
        // or reuse the ones handed out.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomServiceBinder::class, null, DefinitionFactory2(26), Kind.Factory, emptyList())))

        val giftFilterSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomRolesKt::class, null, DefinitionFactory2(27), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(giftFilterSingle)
        }

        // AuthErrorCollector and the collectors that follow (BattleEventsCollector,
        // RoomEventsCollector, AltRoomEventsCollector, SessionStateCollector, ReJoinCollector) are
        // all factories. Each consumer that resolves one gets its own instance, and nothing here
        // ties one collector's lifetime to another's.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AuthErrorCollector::class, null, DefinitionFactory2(28), Kind.Factory, emptyList())))

        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, BattleEventsCollector::class, null, DefinitionFactory2(29), Kind.Factory, emptyList())))

        // RoomEventsCollector is rebuilt on each request. Two places that each resolve it end up
        // with two independent collectors.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomEventsCollector::class, null, DefinitionFactory3(1), Kind.Factory, emptyList())))

        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AltRoomEventsCollector::class, null, DefinitionFactory3(3), Kind.Factory, emptyList())))

        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionStateCollector::class, null, DefinitionFactory3(4), Kind.Factory, emptyList())))

        // ReJoinCollector is a factory like the collectors above. Like every Kind.Factory entry,
        // it never reaches prepareForCreationAtStart.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ReJoinCollector::class, null, DefinitionFactory3(5), Kind.Factory, emptyList())))

        // RoomsBindingImpl and RoomsBindingCompat, on the next binding, are registered separately
        // with their own definitions. Resolving one returns the other's cached instance only if
        // its definition resolves the other.
        val liveBindingSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomsBindingImpl::class, null, DefinitionFactory3(6), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(liveBindingSingle)
        }

        // ValtaRaApi is a singleton, so one instance serves every request made through it.
        val valtaRaApiSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomsBindingCompat::class, null, DefinitionFactory3(7), Kind.Singleton, emptyList()), _module_)
        // For appModule this guard is false, so RoomsBindingCompat is built on its first request,
        // like the singletons around it.
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(valtaRaApiSingle)
        }

        // ConnectionStateController is a factory, so each request gets a fresh controller.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConnectionStateController::class, null, DefinitionFactory3(8), Kind.Factory, emptyList())))

        // errorReporterSingle holds MixingControllerWrapper, which is cached once built and shared
        // across the root scope.
        val errorReporterSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, MixingControllerWrapper::class, null, DefinitionFactory3(9), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(errorReporterSingle)
        }

        // MemberVolumeCollector is a factory like the other collectors, built anew on each
        // request.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MemberVolumeCollector::class, null, DefinitionFactory3(10), Kind.Factory, emptyList())))

        // liveStorageSingle holds RoomActivityTimer, which is a singleton, so one timer instance
        // serves every consumer.
        val liveStorageSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomActivityTimer::class, null, DefinitionFactory3(11), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(liveStorageSingle)
        }

        // Across this method, no pair of lambda class and number is used twice. For example,
        // KoinDefinitionFactory(21) appears only here and SpeakerManager(2) only on the next
        // binding. Check a new binding's pair against the ones already used before adding it.
        val v1BridgeSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomActivitySyncManager::class, null, KoinDefinitionFactory(21), Kind.Singleton, emptyList()), _module_)
        // RoomActivitySyncManager is built lazily for appModule, on its first request.
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(v1BridgeSingle)
        }

        // RoomRepository and UserRepository are bound by their own classes with no secondary
        // types. A lookup by any other interface they implement finds no entry here.
        val roomRepositorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomRepository::class, null, SpeakerManager(2), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomRepositorySingle)
        }

        val userRepositorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserRepository::class, null, SpeakerManager(13), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(userRepositorySingle)
        }

        // PushManager, OtoPushHandler and SelveRenPendingIntents are singletons, so push
        // handling shares one instance of each (app.di13.DefinitionLambda's 15-17 build view models, not these).
        val pushManagerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, PushManager::class, null, { PushManager() }, Kind.Singleton, emptyList()), _module_)
        // The definition is an inline lambda that calls PushManager() with no arguments, so
        // building it resolves nothing from Koin; OtoPushHandler on the next binding is built the
        // same way.
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(pushManagerSingle)
        }

        val otoPushHandlerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, OtoPushHandler::class, null, { OtoPushHandler() }, Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(otoPushHandlerSingle)
        }

        // { SelveRenPendingIntents } names the class as a value, so the definition yields that
        // object with no constructor call. Koin then caches and returns it like any other
        // singleton.
        val selveRenPendingIntentsSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, SelveRenPendingIntents::class, null, { SelveRenPendingIntents }, Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(selveRenPendingIntentsSingle)
        }

        // SeatMembershipKt is registered under that class literal, so lookups must use
        // SeatMembershipKt exactly.
        val seatMembershipSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, SeatMembershipKt::class, null, SpeakerManager(24), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(seatMembershipSingle)
        }

        // ChatPermissionsKt uses EngineDefinitionLambda(5), placed here rather than among the
        // other EngineDefinitionLambda bindings. Declaration order does not affect lookup.
        val chatPermissionsSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChatPermissionsKt::class, null, EngineDefinitionLambda(5), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(chatPermissionsSingle)
        }

        // RoomMessageFactory is a singleton, so Koin caches the factory object itself, not the
        // messages it produces.
        val roomMessageFactorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomMessageFactory::class, null, EngineDefinitionLambda(16), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomMessageFactorySingle)
        }

        // RoomUrlResolver has to stay registered in a loaded module, because the LiveRoomNavigator
        // definition at the end of this method resolves it with get<RoomUrlResolver>() when the
        // navigator is first built.
        val roomUrlResolverSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomUrlResolver::class, null, DefinitionFactory2(21), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomUrlResolverSingle)
        }

        // SessionHolder is a factory, so each request builds a new holder. Callers that need to
        // share one must pass the instance between themselves.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SessionHolder::class, null, DefinitionFactory3(2), Kind.Factory, emptyList())))

        // One EventBuffer is shared by everything that resolves it, so whatever it holds is
        // visible to all of those consumers.
        val eventBufferSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, EventBuffer::class, null, DefinitionFactory3(13), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(eventBufferSingle)
        }

        // The builder is created before the singleton is declared and is used only in the call
        // after the start-up guard.
        val launcherRouterSetup = KoinModuleBuilder(14)
        val launcherRouterSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LauncherRouter::class, null, DefinitionLambda(13), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(launcherRouterSingle)
        }
        // Runs after the guarded eager check. It receives the module, the singleton value returned
        // by HashCombiner.declare, and the builder made at the top of this block.
        com.bumptech.glide.d_2.B(pD.b(_module_, launcherRouterSingle), launcherRouterSetup)

        // DefaultMediaCallback repeats the three-step shape used for LauncherRouter: builder
        // first, then declare and guard, then the joining call. Keep each builder paired with its
        // own singleton, 17 here and 14 above.
        val defaultMediaCallbackSetup = KoinModuleBuilder(17)
        val defaultMediaCallbackSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultMediaCallback::class, null, DefinitionLambda(14), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(defaultMediaCallbackSingle)
        }
        // Uses defaultMediaCallbackSingle and defaultMediaCallbackSetup, not the LauncherRouter
        // values. Swapping them would join the wrong builder to the wrong singleton.
        com.bumptech.glide.d_2.B(pD.b(_module_, defaultMediaCallbackSingle), defaultMediaCallbackSetup)

        val roomRolesSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomRolesKt::class, null, DefinitionFactory2(27), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomRolesSingle)
        }

        // pushNotifierSingle holds LiveNotificationController. It is a singleton, separate from
        // PushManager and OtoPushHandler above.
        val pushNotifierSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveNotificationController::class, null, DefinitionFactory4(17), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(pushNotifierSingle)
        }

        // DataPushHandler is keyed by its own class; pushTokenStoreSingle is only the local handle
        // for the guard.
        val pushTokenStoreSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, DataPushHandler::class, null, DefinitionFactory4(18), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(pushTokenStoreSingle)
        }

        // PushChannel is registered as a singleton, so every consumer gets the same PushChannel
        // object.
        val serialModelSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, PushChannel::class, null, DefinitionFactory4(19), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(serialModelSingle)
        }

        // AssetPlansProvider is cached once built and shared across the root scope.
        val liveDataSourceSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, AssetPlansProvider::class, null, DefinitionFactory4(20), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(liveDataSourceSingle)
        }

        // EffectsDownloader, EffectViewFactory and EffectsManager, on the next two bindings, are
        // three separate singletons. Each is built on its own first request.
        val effectsRepositorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, EffectsDownloader::class, null, DefinitionFactory4(21), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(effectsRepositorySingle)
        }

        val effectViewFactorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, EffectViewFactory::class, null, DefinitionFactory4(22), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(effectViewFactorySingle)
        }

        val effectsPlayerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, EffectsManager::class, null, DefinitionFactory4(23), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(effectsPlayerSingle)
        }

        // GiftList is a singleton, so every consumer sees the same list object.
        val giftListSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, GiftList::class, null, DefinitionFactory4(24), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(giftListSingle)
        }

        // musicPlayerSingle holds PlaylistManager, which is cached once built.
        val musicPlayerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, PlaylistManager::class, null, DefinitionFactory4(26), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(musicPlayerSingle)
        }

        // AppIntegrationHelper is a factory, so each request gets a new helper.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, AppIntegrationHelper::class, null, KoinDefinitionFactory(2), Kind.Factory, emptyList())))

        // roomEngineStateSingle holds RoomPermissions. It is separate from RoomEngine at the top
        // of this method, and each has its own cached instance.
        val roomEngineStateSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomPermissions::class, null, DefinitionFactory4(28), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomEngineStateSingle)
        }

        // LivePipController is a factory, so each request builds a new controller rather than
        // reusing one.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LivePipController::class, null, DefinitionFactory4(29), Kind.Factory, emptyList())))

        // Bound under the implementation class LiveFeedSwipeTipManagerImpl with no secondary
        // types, so a request for any interface it implements finds no entry here.
        val roomsFeedRepositorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveFeedSwipeTipManagerImpl::class, null, KoinDefinitionFactory(0), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomsFeedRepositorySingle)
        }

        // AltRoomManager is a root-scope singleton. The alt-room scenarios and collectors above
        // that resolve it all receive this one instance.
        val altLiveManagerSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, AltRoomManager::class, null, KoinDefinitionFactory(1), Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(altLiveManagerSingle)
        }

        // LiveDialogHelper is a factory, so each request gets its own helper.
        _module_.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveDialogHelper::class, null, DefinitionFactory4(27), Kind.Factory, emptyList())))

        // Types the session (KoinDefinitionFactory 12), the battle events collector (DefinitionFactory2)
        // and the launcher lookup (ModuleDefinitionDispatcher 21 hands LiveRoomNavigator on as
        // LauncherActivityRef) resolve, which no dispatcher case builds: plain singletons.
        val roomJoinGuardSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, RoomJoinGuard::class, null, { RoomJoinGuard() }, Kind.Singleton, emptyList()), _module_)
        // RoomJoinGuard, ChatRoomRepository and BattleMemberMapper are built by inline no-argument
        // constructors, so creating them resolves nothing from Koin. They are still cached as
        // singletons and, for appModule, built on first request.
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(roomJoinGuardSingle)
        }

        val chatRoomRepositorySingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, ChatRoomRepository::class, null, { ChatRoomRepository() }, Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(chatRoomRepositorySingle)
        }

        val battleMemberMapperSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, BattleMemberMapper::class, null, { BattleMemberMapper() }, Kind.Singleton, emptyList()), _module_)
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(battleMemberMapperSingle)
        }

        // This is the only definition in this method that resolves another binding inline.
        // get<RoomUrlResolver>() runs inside the lambda, with the resolving Scope as its receiver,
        // at the moment LiveRoomNavigator is first built. If no loaded module defines
        // RoomUrlResolver by then, Koin's no-definition exception is thrown from that first
        // request, not while the module is loaded.
        val liveRoomNavigatorSingle = HashCombiner.declare(BeanDefinition(ScopeRegistry.rootScopeQualifier, LiveRoomNavigator::class, null, { LiveRoomNavigator(get<RoomUrlResolver>()) }, Kind.Singleton, emptyList()), _module_)
        // Because both LiveRoomNavigator and RoomUrlResolver are singletons, the one navigator
        // holds the one resolver it got at creation for as long as Koin keeps the instance.
        if (_module_._createdAtStart) {
            _module_.prepareForCreationAtStart(liveRoomNavigatorSingle)
        }
    }
}
