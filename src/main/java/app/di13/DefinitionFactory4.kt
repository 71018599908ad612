/*
 * Builds one object per call for a Koin dependency graph, picking the type from the fixed
 * classIndex given at construction. Each instance is a Function2 over Scope and ParametersHolder,
 * so Koin can call it as a definition body. The ParametersHolder passed in is never read, and
 * every dependency comes from scope.get with no qualifier and no parameters. Several branches
 * build types that other branches resolve: the dispatcher at index 0 pulls in objects made by
 * indices 8 to 16, the notification controller at 17 needs the products of 18 and 19, and the
 * effects manager at 23 needs the downloader of 21.
 */
package app.di13

import app.audio.focus.RoomMessageFactory
import app.bridge.empty.EmptyBridgeHandler
import app.chat.room.EventChannel
import app.contract.Controller
import app.contract.GiftRepository
import app.contract.Navigator
import app.contract.PlaylistRepository
import app.contract.PollContext
import app.contract.ProfileDataSource
import app.activitycallbacks.ActivityListenerHub
import repository.RtcFilterRepository
import app.di9.GiftList
import app.dialog2.LiveDialogHelper
import app.download2.DownloadManagerHelper
import app.filter.RtcEngineController
import app.filter.mapper.RtcFilterMapper
import app.lifecycle.PipStateHolder
import app.liveroom2.RequestCancelled
import app.liveroom2.RequestFailure
import app.liveroom2.RequestRejected
import app.valtara.assets.RoomAssetEventBus
import app.valtara.effects.EffectViewFactory
import app.valtara.mapping.ChatMessageMapper
import app.valtara.mapping.MediaTypeMapper
import app.live.room.RoomPermissions
import app.markers2.LauncherActivityRef
import model.PushChannel
import app.prefs2.SharedPrefsHelper
import app.room.navigation.RoomFeatures
import app.roomimage.RoomImageStorageHolder
import app.session.SessionHolder
import errors.CallErrorMapper
import app.ui.AssetCache
import environment.EnvironmentResolver
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.core.scenario.UploadDefaultRoomImage
import io.garbebex.valtara.component.live.effects.EffectsDownloader
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.component.live.engine.RtcFilterManager
import io.garbebex.valtara.component.live.pip.LivePipController
import io.garbebex.valtara.component.oto.core.scenario.SelveRenScenarioDispatcher
import io.garbebex.valtara.component.oto.core.scenario.camera.FaceDetectionScenario
import io.garbebex.valtara.component.oto.core.scenario.camera.MirrorMyselfScenario
import io.garbebex.valtara.component.oto.core.scenario.camera.MuteMyselfScenario
import io.garbebex.valtara.component.oto.core.scenario.comment.SendCommentScenario
import io.garbebex.valtara.component.oto.core.scenario.comment.SendGiftCommentScenario
import io.garbebex.valtara.component.oto.core.scenario.handler.MemberAttributesChangedHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.SelveRenMessageHandler
import io.garbebex.valtara.component.oto.core.scenario.handler.ResetRoomHandler
import io.garbebex.valtara.component.oto.core.scenario.invite.AcceptInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.CancelInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.DeclineInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.invite.SendInviteScenario
import io.garbebex.valtara.component.oto.core.scenario.life.ChangeLifecycleScenario
import io.garbebex.valtara.component.oto.core.scenario.room.EndCallScenario
import io.garbebex.valtara.component.oto.core.scenario.room.JoinRoomScenario
import io.garbebex.valtara.component.oto.core.scenario.room.LeaveCallScenario
import io.garbebex.valtara.component.push.DataPushHandler
import io.garbebex.valtara.component.push.NotificationProducer
import io.garbebex.valtara.component.push.LiveNotificationController
import io.garbebex.valtara.data.AssetPlansProvider
import io.garbebex.valtara.ui.audio.options.music.PlaylistManager
import io.garbebex.valtara.ui.audio.quiz.overlay.QuizOverlay
import io.valtara.domain.core.call.SelveRenSocketManager
import io.profile.data.repository.UserSessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import pip.PictureInPictureChecker

/**
 * classIndex is read on every invoke and never changes. Values 0 to 28 select a named branch, and
 * any other value, including a negative one, falls through to the LivePipController branch.
 */
class DefinitionFactory4(@JvmField val classIndex: Int) :
    Function2<Scope, ParametersHolder, Any?> {

    /**
     * Each call runs its branch's lookups again in source order. If one lookup throws, invoke
     * exits before the constructor runs, so no object is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (classIndex) {
            0 -> {
                // Dependencies are resolved in this order; the message handler is passed in tenth position.
                val roomMessageFactory: RoomMessageFactory = scope.get(RoomMessageFactory::class, null, null)
                val muteMyselfScenario: MuteMyselfScenario = scope.get(MuteMyselfScenario::class, null, null)
                val sendGiftCommentScenario: SendGiftCommentScenario = scope.get(SendGiftCommentScenario::class, null, null)
                val requestRejected: RequestRejected = scope.get(RequestRejected::class, null, null)
                val sendCommentScenario: SendCommentScenario = scope.get(SendCommentScenario::class, null, null)
                val requestFailure: RequestFailure = scope.get(RequestFailure::class, null, null)
                val requestCancelled: RequestCancelled = scope.get(RequestCancelled::class, null, null)
                val sendInviteScenario: SendInviteScenario = scope.get(SendInviteScenario::class, null, null)
                val declineInviteScenario: DeclineInviteScenario = scope.get(DeclineInviteScenario::class, null, null)
                val acceptInviteScenario: AcceptInviteScenario = scope.get(AcceptInviteScenario::class, null, null)
                val cancelInviteScenario: CancelInviteScenario = scope.get(CancelInviteScenario::class, null, null)
                val endCallScenario: EndCallScenario = scope.get(EndCallScenario::class, null, null)
                val leaveCallScenario: LeaveCallScenario = scope.get(LeaveCallScenario::class, null, null)
                val resetRoomHandler: ResetRoomHandler = scope.get(ResetRoomHandler::class, null, null)
                val joinRoomScenario: JoinRoomScenario = scope.get(JoinRoomScenario::class, null, null)
                val memberAttributesChangedHandler: MemberAttributesChangedHandler =
                    scope.get(MemberAttributesChangedHandler::class, null, null)
                val mirrorMyselfScenario: MirrorMyselfScenario = scope.get(MirrorMyselfScenario::class, null, null)
                val selveRenMessageHandler: SelveRenMessageHandler =
                    scope.get(SelveRenMessageHandler::class, null, null)
                val faceDetectionScenario: FaceDetectionScenario = scope.get(FaceDetectionScenario::class, null, null)
                val changeLifecycleScenario: ChangeLifecycleScenario = scope.get(ChangeLifecycleScenario::class, null, null)
                // The constructor's argument order differs from the fetch order above.
                // requestRejected is fetched fourth but passed seventh, requestFailure is fetched
                // sixth but passed fourth, and selveRenMessageHandler is fetched eighteenth but
                // passed eighth. Every argument has a distinct type, so a misplaced argument is a
                // compile error rather than silent miswiring. The fetch order only decides which
                // missing definition is reported first.
                SelveRenScenarioDispatcher(
                    roomMessageFactory,
                    muteMyselfScenario,
                    sendGiftCommentScenario,
                    requestFailure,
                    sendCommentScenario,
                    requestCancelled,
                    requestRejected,

                    selveRenMessageHandler,
                    sendInviteScenario,
                    acceptInviteScenario,
                    declineInviteScenario,
                    cancelInviteScenario,
                    leaveCallScenario,
                    endCallScenario,
                    resetRoomHandler,
                    joinRoomScenario,
                    memberAttributesChangedHandler,
                    mirrorMyselfScenario,
                    faceDetectionScenario,
                    changeLifecycleScenario,
                )
            }

            // Needs nothing from the scope, so this branch cannot fail on a missing definition.
            1 -> {
                RoomAssetEventBus()
            }

            // The session holder's only dependency is the shared-preferences helper, taken from
            // the same scope.
            2 -> {
                SessionHolder(
                    (scope.get(
                        SharedPrefsHelper::class,
                        null, null,
                    ))
                )
            }

            3 -> {
                EmptyBridgeHandler()
            }

            // The four lookups run left to right in argument order. If, for example, both
            // EnvironmentResolver and Controller lack definitions, the error names
            // EnvironmentResolver.
            4 -> {
                UploadDefaultRoomImage(
                    (scope.get(UserSessionStore::class, null, null)),
                    (scope.get(EnvironmentResolver::class, null, null)),
                    (scope.get(ProfileDataSource::class, null, null)),
                    (scope.get(Controller::class, null, null)),
                )
            }

            // Built with no arguments, so each run of this branch yields a new, independent
            // channel.
            5 -> {
                EventChannel()
            }

            // The filter manager is given the repository and the mapper it works with. Both must
            // be resolvable in this scope.
            6 -> {
                RtcFilterManager(
                    (scope.get(RtcFilterRepository::class, null, null)),
                    (scope.get(RtcFilterMapper::class, null, null)),
                )
            }

            // The quiz overlay receives the activity listener hub and the launcher activity
            // reference. Both are looked up here on every call.
            7 -> {
                QuizOverlay(
                    (scope.get(ActivityListenerHub::class, null, null)),
                    (scope.get(LauncherActivityRef::class, null, null)),
                )
            }

            8 -> {
                // Shares CallErrorMapper and SelveRenSocketManager with indices 9 and 12–14.
                // Only this scenario also needs RtcEngineController.
                MirrorMyselfScenario(
                    (scope.get(CallErrorMapper::class, null, null)),
                    (scope.get(SelveRenSocketManager::class, null, null)),
                    (scope.get(RtcEngineController::class, null, null)),
                )
            }

            // Takes the same error mapper and socket manager pair as index 8, without the
            // RtcEngineController.
            9 -> {
                FaceDetectionScenario(
                    (scope.get(CallErrorMapper::class, null, null)),
                    (scope.get(SelveRenSocketManager::class, null, null)),
                )
            }

            10 -> {
                // This variable holds the CallErrorMapper instance, and the mapper is the one
                // argument RequestFailure receives.
                val socketProvider: CallErrorMapper = scope.get(CallErrorMapper::class, null, null)
                // Resolved but not passed to the constructor.
                scope.get<SelveRenSocketManager>(SelveRenSocketManager::class, null, null)
                // Only the socket provider reaches the constructor. The discarded lookup above
                // still throws if SelveRenSocketManager has no definition, so this object still
                // needs one registered.
                RequestFailure(
                    socketProvider,
                )
            }

            // Same shape as index 10. The object keeps only the error mapper, yet a
            // SelveRenSocketManager definition must still exist for this branch to succeed.
            11 -> {
                val socketProvider: CallErrorMapper = scope.get(CallErrorMapper::class, null, null)
                // Resolved but not passed to the constructor.
                scope.get<SelveRenSocketManager>(SelveRenSocketManager::class, null, null)
                RequestCancelled(
                    socketProvider,
                )
            }

            // The comment-sending scenario gets the error mapper and socket manager. Index 0
            // resolves it as one of its dispatcher arguments.
            12 -> {
                SendCommentScenario(
                    (scope.get(CallErrorMapper::class, null, null)),
                    (scope.get(SelveRenSocketManager::class, null, null)),
                )
            }

            // Adds GiftRepository to the common pair. Index 23 resolves the same repository type
            // for EffectsManager.
            13 -> {
                SendGiftCommentScenario(
                    (scope.get(CallErrorMapper::class, null, null)),
                    (scope.get(SelveRenSocketManager::class, null, null)),
                    (scope.get(GiftRepository::class, null, null)),
                )
            }

            // Lifecycle changes use only the common error mapper and socket manager pair.
            14 -> {
                ChangeLifecycleScenario(
                    (scope.get(CallErrorMapper::class, null, null)),
                    (scope.get(SelveRenSocketManager::class, null, null)),
                )
            }

            // Same shape as indices 10 and 11. The socket manager lookup is done and dropped
            // before RequestRejected is constructed with the mapper alone.
            15 -> {
                val socketProvider: CallErrorMapper = scope.get(CallErrorMapper::class, null, null)
                // Resolved but not passed to the constructor.
                scope.get<SelveRenSocketManager>(SelveRenSocketManager::class, null, null)
                RequestRejected(
                    socketProvider,
                )
            }

            // The message factory depends only on the chat message mapper. Index 0 resolves it as
            // the dispatcher's first argument.
            16 -> {
                RoomMessageFactory(
                    (scope.get(ChatMessageMapper::class, null, null)),
                )
            }

            // Takes a PushChannel, a NotificationProducer and a DataPushHandler. The first and
            // third are the types built by indices 19 and 18, so those definitions must resolve
            // before this constructor runs.
            17 -> {
                LiveNotificationController(
                    (scope.get(PushChannel::class, null, null)),
                    (scope.get(NotificationProducer::class, null, null)),
                    (scope.get(DataPushHandler::class, null, null)),
                )
            }

            // RoomServiceBinder is the handler's only dependency. The fallback LivePipController
            // branch also looks up this type.
            18 -> {
                DataPushHandler(
                    (scope.get(RoomServiceBinder::class, null, null)),
                )
            }

            19 -> {
                // Resolved but not passed to the constructor.
                scope.get<MediaTypeMapper>(MediaTypeMapper::class, null, null)
                // Construction happens only after the MediaTypeMapper lookup above succeeds. A
                // missing mapper definition therefore makes this branch throw even though
                // PushChannel takes no arguments.
                PushChannel()
            }

            // The plans provider is given the navigator and the asset cache, resolved in that
            // order.
            20 -> {
                AssetPlansProvider(
                    (scope.get(Navigator::class, null, null)),
                    (scope.get(AssetCache::class, null, null)),
                )
            }

            // The downloader is given the room image storage holder and the download manager
            // helper. Index 23 consumes the result.
            21 -> {
                EffectsDownloader(
                    (scope.get(RoomImageStorageHolder::class, null, null)),
                    (scope.get(DownloadManagerHelper::class, null, null)),
                )
            }

            // Returns the object declaration itself, so every call yields the same reference
            // whatever scope or registration kind is used.
            22 -> {
                // An object: the one instance.
                EffectViewFactory
            }

            // Resolves EffectsDownloader, a type that index 21 builds. If that definition is
            // missing, this branch throws before EffectsManager is constructed.
            23 -> {
                EffectsManager(
                    (scope.get(GiftRepository::class, null, null)),
                    (scope.get(EffectsDownloader::class, null, null)),
                )
            }

            // Built with no arguments, so each run of this branch creates a separate gift list.
            24 -> {
                GiftList()
            }

            25 -> {
                // An object: the one instance.
                RoomFeatures
            }

            // The playlist manager is given the playlist repository and the poll context, in that
            // order.
            26 -> {
                PlaylistManager(
                    (scope.get(PlaylistRepository::class, null, null)),
                    (scope.get(PollContext::class, null, null)),
                )
            }

            // The dialog helper takes no dependencies and is created fresh on each call.
            27 -> {
                LiveDialogHelper()
            }

            // RoomPermissions needs nothing from the scope and is created fresh on each call.
            28 -> {
                RoomPermissions()
            }

            else -> {
                // Reached for every classIndex outside 0 to 28. The controller gets the service
                // binder, the picture-in-picture checker and the PiP state holder, resolved in
                // that order.
                LivePipController(
                    (scope.get(RoomServiceBinder::class, null, null)),
                    (scope.get(PictureInPictureChecker::class, null, null)),
                    (scope.get(PipStateHolder::class, null, null)),
                )
            }
        }
    }
}
