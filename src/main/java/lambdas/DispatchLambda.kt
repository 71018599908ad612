package lambdas

import `j$`.util.concurrent.ConcurrentHashMap
import app.dispatch3.SwitchAction
import adminmembers.AdminMembersAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import android.webkit.WebView
import audiencemembers.AudienceMembersAdapter
import authentication.AuthOptions
import prinotro.PrinoTroAdapter
import bindings.BattleInviteBinding
import bindings.InviteUserBinding
import bindings.MembersAdminBinding
import bindings.MembersAudienceBinding
import bindings.VideoRoomBinding
import bindings.WaitListBinding
import bindings.WaitlistTabBinding
import catalognav.NavAction
import cataloglambdas.HeaderLambda
import app.ui.actions.ActionCallback
import chatstate.ChatUiState
import clickactions.ClickAction
import com.acutecoder.pdf.PdfViewer
import com.adjust.sdk.Adjust
import com.clevertap.android.sdk.pushnotification.PushConstants
import composeactions.ContentAction
import composestate.ValueState
import download.DownloadState
import app.dispatch.ComposeNodeHelper
import drawscope.DrawingScope
import effects.ShimmerProgress
import featureargs.FeatureRouteArgs
import featurescreens.FeatureDetailsContent
import gameactions.GameAction
import gameitems.GameItem
import gamemodes.GameModeMappings
import gamezone.GameZoneState
import geometry.PackedSize
import graphics.LayerScope
import graphics.LinearGradientBrush
import app.chat.message.AudioMessage
import inviteusers.InviteUsersAdapter
import io.garbebex.R
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogComposeActivity
import io.garbebex.devtools.ui.features.catalog.compose.`FeatureCatalogScreenKt$StickyHeaderFeatureCatalogList$lambda$41$lambda$40$lambda$39$$inlined$items$default$1`
import io.garbebex.devtools.ui.features.catalog.compose.`FeatureCatalogScreenKt$StickyHeaderFeatureCatalogList$lambda$41$lambda$40$lambda$39$$inlined$items$default$2`
import io.garbebex.devtools.ui.features.catalog.compose.`FeatureCatalogScreenKt$StickyHeaderFeatureCatalogList$lambda$41$lambda$40$lambda$39$$inlined$items$default$3`
import io.garbebex.devtools.ui.features.catalog.compose.`FeatureCatalogScreenKt$StickyHeaderFeatureCatalogList$lambda$41$lambda$40$lambda$39$$inlined$items$default$4`
import io.garbebex.help.domain.component.chat.ChatAudioManager
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.domain.entity.game.lobby.LobbyGame
import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.audio.invite.CylaRaInviteUserDialog
import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminBaseFragment
import io.garbebex.valtara.ui.audio.members.audience.MembersAudienceDialog
import io.garbebex.valtara.ui.audio.waitlist.admin.tabs.WaitlistAcceptBaseFragment
import io.garbebex.valtara.ui.audio.waitlist.audience.WaitListDialog
import io.garbebex.valtara.ui.battle.invite.PrinoTroMembersDialog
import io.garbebex.valtara.ui.game.options.info.GameInfoDialog
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryFragment
import io.garbebex.valtara.ui.home.community.games.v2.GamesTab
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.VideoRoomUiState
import io.garbebex.valtara.ui.view.VolumeIndicatorView
import io.garbebex.settings.ui.remove.DeleteAccountStateHandler
import io.common.ui.auth.AuthenticationMethod
import io.common.ui.views.shimmer.ShimmerController
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.game.GameMode
import koinsetup.KoinSetup
import kotlin.time.DurationUnit
import livecategory.LiveRoomsAdapter
import loginguard.LoginGuard
import messaging.PushClient
import moduledeclarations.ContextDeclaration
import moduledsl.ModuleDeclaration
import moduleutils.ModuleLists
import navigation.NavController
import navigation.NavGraphScope
import navroutes.DrawableUtils
import offsets.PackedOffset
import org.koin.core.logger.Level
import app.pdf.state.PdfViewerState
import pdfstate.PdfViewerView
import pdfviewer.KeyLambda
import app.koin.lambdas.PrintWebView
import app.koin.lambdas.ViewTask
import pushtokens.PushProviders
import readiness.ReadyStateHolder
import requests.ImageRequest
import rewardassets.RewardAssetStateProviderImpl
import roomcategories.CategoryRoomsAdapter
import app.community.RoomShortViewHolder
import app.notify.NotificationHelper
import sharedlambdas.IndexedAction
import sharedlambdas.ScreenAction
import tablabels.TabLabel
import textutils.StringBuilders
import timing.Durations
import time.MonotonicClock
import timing.TimeMarks
import videoevents.VideoRoomEvent
import waitlisttabs.WaitlistTabAdapter
import waitlistusers.WaitListUsersAdapter

class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val bounds = p1 as RectF
                val view = target as VolumeIndicatorView
                val canvas = extra as Canvas
                canvas.drawColor(0)
                val right = bounds.right
                val half = 2f
                val radius = view.baseRadius
                view.drawRing(canvas, bounds, right / half - radius, 1.0f)
                for (wave in kotlin.collections.a_2.Y0(view.waves.items as ArrayList<*>) as List<Wave>) {
                    val offset = bounds.right / half - radius
                    val progress = wave.progress
                    view.drawRing(canvas, bounds, radius * progress + offset, 1 - progress / wave.limit)
                }
                Unit
            }

            1 -> {
                val state = p1 as DownloadState
                val message = target as AudioMessage
                val updated = ChatUiState.copyWith(message.currentState(), null, null, state, 7)
                message.state.value = updated
                if (state is DownloadState.DownloadCompleted) {
                    val chatAudioManager = extra as ChatAudioManager
                    chatAudioManager.playbackController.play(state.url, true, ActionCallback(message, 4))
                }
                Unit
            }

            2 -> {
                val usersList = p1 as List<*>
                val dialog = target as CylaRaInviteUserDialog
                val shimmerView = (dialog.requireBinding() as InviteUserBinding).usersLayout.usersShimmerContainer
                val adapter = extra as InviteUsersAdapter
                val action = SwitchAction(dialog, adapter, usersList, 12)
                ShimmerController.showContent(dialog.shimmerState, shimmerView, action, 12)
                Unit
            }

            3 -> {
                val moderators = p1 as List<*>
                val fragment = target as WaitlistAcceptBaseFragment
                val audioWaitlistLayout = (fragment.binding!! as WaitlistTabBinding).usersLayout.usersShimmerContainer
                val adapter = extra as WaitlistTabAdapter
                val imageRequest = ImageRequest(21, adapter, moderators)
                ShimmerController.showContent(fragment.shimmerState, audioWaitlistLayout, imageRequest, 12)
                Unit
            }

            4 -> {
                val token = p1 as String
                ((target as PushClient).core.pushProviders as PushProviders)
                    .registerToken(token, PushConstants.PushType.FCM)
                Adjust.setPushToken(token, extra as GarbebexHomeActivity)
                Unit
            }

            5 -> {
                val layer = p1 as LayerScope
                val scaleState = target as ValueState<*>
                layer.setScaleX((scaleState.value as Number).toFloat())
                layer.setScaleY((scaleState.value as Number).toFloat())
                layer.setAlpha(((extra as ValueState<*>).value as Number).toFloat())
                Unit
            }

            6 -> {
                val data = p1 as List<*>
                val dialog = target as WaitListDialog
                val shimmerFrameLayout = (dialog.requireBinding() as WaitListBinding).usersLayout.usersShimmerContainer
                val adapter = extra as WaitListUsersAdapter
                val imageRequest = ImageRequest(26, adapter, data)
                ShimmerController.showContent(dialog.shimmerState, shimmerFrameLayout, imageRequest, 12)
                Unit
            }

            7 -> {
                val userList = p1 as List<*>
                val fragment = target as MembersAdminBaseFragment
                val shimmerFrameLayout = (fragment.binding!! as MembersAdminBinding).membersLayout.membersShimmerContainer
                val adapter = extra as AdminMembersAdapter
                val imageRequest = ImageRequest(28, adapter, userList)
                ShimmerController.showContent(fragment.shimmerState, shimmerFrameLayout, imageRequest, 12)
                Unit
            }

            8 -> {
                val value = p1 as Pair<*, *>
                val isLoaded = value.first as Boolean
                val rooms = value.second as List<*>
                if (isLoaded) {
                    val fragment = target as AudioCategoryFragment
                    val shimmerView = fragment.shimmerLayout()
                    val roomsAdapter = extra as CategoryRoomsAdapter
                    val action = SwitchAction(fragment, roomsAdapter, rooms, 13)
                    ShimmerController.showContent(fragment.shimmerState, shimmerView, action, 12)
                }
                Unit
            }

            9 -> {
                val value = p1 as Pair<*, *>
                val isLoaded = value.first as Boolean
                val rooms = value.second as List<*>
                if (isLoaded) {
                    val fragment = target as QuizCategoryFragment
                    val shimmerLayout = fragment.shimmerLayout()
                    val roomsAdapter = extra as CategoryRoomsAdapter
                    val action = SwitchAction(fragment, roomsAdapter, rooms, 14)
                    ShimmerController.showContent(fragment.shimmerState, shimmerLayout, action, 12)
                }
                Unit
            }

            10 -> {
                // Moves a gradient band across the canvas width following the shimmer progress
                val scope = p1 as DrawingScope
                val width = PackedSize.width(scope.size())
                val halfBand = 0.5f * width
                val shimmer = extra as ShimmerProgress
                val start = PackedOffset.of(
                    (shimmer.progress.value as Number).toFloat() * width - halfBand,
                    0.0f,
                )
                val end = PackedOffset.of(
                    (shimmer.progress.value as Number).toFloat() * width + halfBand,
                    PackedSize.height(scope.size()),
                )
                val colors = target as List<*>
                ComposeNodeHelper.drawRect(scope, LinearGradientBrush(colors, null, start, end), 0L, 0L, 0.0f, null, 0, 126)
                Unit
            }

            11 -> {
                val userList = p1 as List<*>
                val dialog = target as MembersAudienceDialog
                val shimmerLayout = (dialog.requireBinding() as MembersAudienceBinding).membersLayout.membersShimmerContainer
                val adapter = extra as AudienceMembersAdapter
                val action = IndexedAction(3, adapter, userList)
                ShimmerController.showContent(dialog.shimmerState, shimmerLayout, action, 12)
                Unit
            }

            12 -> {
                val authenticationMethod = p1 as AuthenticationMethod
                val viewModel = target as DeleteAccountStateHandler
                viewModel.invoke((extra as AuthOptions).user.userId(), authenticationMethod)
                Unit
            }

            13 -> {
                val authenticationMethod = p1 as AuthenticationMethod
                val lambda = target as ((Any?, Any?) -> Any?)?
                lambda?.invoke((extra as AuthOptions).user.userId(), authenticationMethod)
                Unit
            }

            14 -> {
                val builder = p1 as NavGraphScope
                val controller = target as NavController
                val navAction = NavAction(controller, 1)
                val activity = extra as FeatureCatalogComposeActivity
                val screenAction = ScreenAction(activity, 11)
                val content = ContentAction(3, navAction, screenAction)
                DrawableUtils.addRoute(
                    builder,
                    "feature_catalog_route",
                    null,
                    null,
                    androidx.compose.runtime.internal.a_2(content, true, -2088726269),
                    254,
                )
                DrawableUtils.addRoute(
                    builder,
                    "feature_details_route/{featureKeyArg}",
                    FeatureRouteArgs.detailsArguments,
                    null,
                    FeatureDetailsContent.instance,
                    252,
                )
                Unit
            }

            15 -> {
                val list = p1 as List<*>
                val dialog = target as PrinoTroMembersDialog
                (dialog.requireBinding() as BattleInviteBinding).swipeRefreshLayout.setRefreshing(false)
                (extra as PrinoTroAdapter).submitItems(list)
                Unit
            }

            16 -> {
                val lobbyGame = p1 as LobbyGame
                val tab = extra as GamesTab
                val action = GameAction(28, tab, lobbyGame)
                (target as LoginGuard).runAfterLogin("GAME_ZONE_TAB", action)
                Unit
            }

            17 -> {
                val state = p1 as GameZoneState
                val games = target as ArrayList<*>
                val items = games.map { entry ->
                    val game = entry as Game
                    val tab = extra as GamesTab
                    val title = tab.gameResources.title(game.gameName)
                    val resources = tab.gameResources
                    val gameName = game.gameName
                    val imageRes = resources.imageRes(gameName)
                    val icon = when (gameName.ordinal) {
                        0 -> R.drawable.tourney_icon
                        1 -> R.drawable.stickman_icon
                        else -> throw NoWhenBranchMatchedException()
                    }
                    GameItem(game, title, imageRes, icon)
                }
                GameZoneState.copyWith(state, null, items, null, null, false, null, 61)
            }

            18 -> {
                val value = p1 as Float?
                if (value != null) {
                    val viewer = target as PrintWebView
                    val minZoom = viewer.minScale
                    val maxZoom = viewer.maxScale
                    val scale = value.toFloat()
                    if (scale >= minZoom && scale <= maxZoom) {
                        val script = NotificationHelper.buildScript(
                            "pdfViewer.currentScaleValue",
                            arrayOf<Any?>(NotificationHelper.formatValue((extra as PdfViewer.Zoom).a)),
                            null,
                        )
                        NotificationHelper.runScript(viewer.webView, script)
                    }
                }
                Unit
            }

            19 -> {
                p1 as String
                val printWebView = extra as PrintWebView
                val runnable = ViewTask(printWebView, 4)
                (target as WebView).post(runnable)
                Unit
            }

            20 -> {
                // One sticky header per feature group, followed by the group's features
                val scope = p1 as androidx.compose.foundation.lazy.c_2
                val groups = target as Map<*, *>
                for ((groupKey, groupItems) in groups) {
                    val data = groupKey as FeatureGroupDataHolder
                    val items = groupItems as List<*>
                    val header = HeaderLambda(data, 4)
                    val headerContent = androidx.compose.runtime.internal.a_2(header, true, 1948305235)
                    var headerIndexes = scope.b
                    if (headerIndexes == null) {
                        headerIndexes = ArrayList()
                        scope.b = headerIndexes
                    }
                    headerIndexes.add(scope.a.b_2)
                    scope.i(null, null, headerContent)
                    val keyLambda = KeyLambda(2)
                    val contentType = `FeatureCatalogScreenKt$StickyHeaderFeatureCatalogList$lambda$41$lambda$40$lambda$39$$inlined$items$default$1`.a
                    val itemCount = items.size
                    val keyFactory = `FeatureCatalogScreenKt$StickyHeaderFeatureCatalogList$lambda$41$lambda$40$lambda$39$$inlined$items$default$2`(keyLambda, items)
                    val typeFactory = `FeatureCatalogScreenKt$StickyHeaderFeatureCatalogList$lambda$41$lambda$40$lambda$39$$inlined$items$default$3`(contentType, items)
                    val callback = extra as (Any?) -> Any?
                    val itemContent = `FeatureCatalogScreenKt$StickyHeaderFeatureCatalogList$lambda$41$lambda$40$lambda$39$$inlined$items$default$4`(items, callback)
                    scope.j(itemCount, keyFactory, typeFactory, androidx.compose.runtime.internal.a_2(itemContent, true, -632812321))
                }
                Unit
            }

            21 -> {
                val view = p1 as View
                val holder = view.tag as? RoomShortViewHolder
                if (holder != null) {
                    val model = target as RoomShort
                    val onRoomClick = extra as (Any?) -> Any?
                    holder.bind(model)
                    holder.binding.card.setOnClickListener(ClickAction(21, onRoomClick, model))
                }
                Unit
            }

            22 -> {
                val webView = p1 as PrintWebView
                val pdfViewerState = extra as PdfViewerState
                val viewerView = target as PdfViewerView
                PrintWebView.loadSource(pdfViewerState.source.value as String, webView)
                val onReady = viewerView.onReady
                if (onReady != null) {
                    onReady.invoke(webView)
                }
                Unit
            }

            23 -> {
                val setup = p1 as KoinSetup
                val applicationContext = target as Context
                val koin = setup.koin
                val level = Level.INFO
                val logger = koin.logger
                if (Level.NONE.compareTo(level) <= 0) {
                    logger.log(level, "[init] declare Android Context")
                }
                val contextDeclaration = ContextDeclaration(applicationContext, 1)
                val module = ModuleDeclaration(false)
                contextDeclaration.invoke(module)
                koin.loadModules(ModuleLists.single(module), true)
                val modules = extra as ArrayList<*>
                val allowOverride = setup.allowOverride
                if (Level.NONE.compareTo(level) <= 0) {
                    val start = MonotonicClock.markNow()
                    koin.loadModules(modules, allowOverride)
                    val elapsed = TimeMarks.elapsedSince(start)
                    // The summary message is built but not passed to the logger
                    StringBuilders.wrap(
                        (koin.registry.instances as ConcurrentHashMap<*, *>).size,
                        "Started ",
                        " definitions in ",
                    ).append(Durations.toDouble(elapsed, DurationUnit.MICROSECONDS) / 1000.0).append(" ms").toString()
                } else {
                    koin.loadModules(modules, allowOverride)
                }
                Unit
            }

            24 -> {
                val ttlMillis = p1 as Long
                val locked = RewardAssetState.Locked(ttlMillis / 1000)
                (target as RewardAssetStateProviderImpl).updateState(extra as RoomAsset, locked)
                Unit
            }

            25 -> {
                val hasWaitList = p1 as Boolean
                val fragment = target as VideoRoomFragment
                if (hasWaitList) {
                    val binding = fragment.binding!! as VideoRoomBinding
                    val count = (extra as VideoRoomUiState).waitListCount
                    binding.roomControls.setWaitListCounter(count)
                } else {
                    val binding = fragment.binding!! as VideoRoomBinding
                    binding.roomControls.setWaitListCounter(0)
                }
                Unit
            }

            26 -> {
                p1 as Boolean
                (target as VideoRoomFragment).eventHandler.dispatch(extra as VideoRoomEvent)
                Unit
            }

            27 -> {
                // Label for the game mode at the given index, empty for an unknown mode
                val mode = kotlin.collections.a_2.s0(p1 as Int, target as List<*>) as GameMode?
                val map = if (mode == null) {
                    -1
                } else {
                    GameModeMappings.`$SwitchMap$io$valtara$domain$entity$room$game$GameMode`[mode.ordinal]
                }
                val infoDialog = extra as GameInfoDialog
                val text = when (map) {
                    1 -> infoDialog.getString(R.string.audio_only)
                    2 -> infoDialog.getString(R.string.video_and_audio)
                    else -> ""
                }
                TabLabel(text)
            }

            28 -> {
                val pair = p1 as Pair<*, *>
                val isLoaded = pair.first as Boolean
                val rooms = pair.second as List<*>
                if (isLoaded) {
                    val fragment = target as LiveCategoryFragment
                    val shimmerLayout = fragment.shimmerLayout()
                    val adapter = extra as LiveRoomsAdapter
                    val action = SwitchAction(fragment, adapter, rooms, 24)
                    ShimmerController.showContent(fragment.shimmerState, shimmerLayout, action, 12)
                }
                Unit
            }

            else -> {
                val isReady = p1 as Boolean
                val holder = target as ReadyStateHolder
                val newState = holder.buildState()
                holder.state.value = newState
                (extra as (Any?) -> Any?).invoke(isReady)
                Unit
            }
        }
    }
}
