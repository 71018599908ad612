@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lambdas

import app.dispatch3.SwitchAction
import app.koin.lambdas.DispatchLambda as KeyLambda
import app.ui.compose3.ComposeContentLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.garbebex.devtools.ui.features.catalog.compose.StickyHeaderFeatureContentType
import io.garbebex.devtools.ui.features.catalog.compose.StickyHeaderFeatureItemContent
import io.garbebex.devtools.ui.features.catalog.compose.StickyHeaderFeatureMapper
import io.garbebex.devtools.ui.features.catalog.compose.StickyHeaderFeatureNullKey
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import callbacks.ValueCallback2
import android.webkit.WebView
import catalognav.NavAction
import app.ui.actions.ActionCallback
import chatstate.ChatUiState
import com.acutecoder.pdf.PdfViewer
import composeactions.ContentAction
import download.DownloadState
import effects.ShimmerProgress
import featureargs.FeatureRouteArgs
import featurescreens.FeatureDetailsContent
import gameitems.GameItem
import gamezone.GameZoneState
import app.chat.message.AudioMessage
import io.garbebex.R
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder
import io.garbebex.devtools.ui.features.catalog.FeatureCatalogComposeActivity
import io.garbebex.help.domain.component.chat.ChatAudioManager
import io.garbebex.valtara.domain.entity.game.Game
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.garbebex.valtara.ui.home.community.games.v2.GamesTab
import io.garbebex.valtara.ui.video.VideoRoomFragment
import io.garbebex.valtara.ui.video.VideoRoomUiState
import io.common.ui.views.shimmer.ShimmerController
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder as NavGraphScope
import androidx.navigation.compose.composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import app.pdf.state.PdfViewerState
import pdfstate.PdfViewerView
import app.koin.lambdas.PrintWebView
import app.koin.lambdas.ViewTask
import readiness.ReadyStateHolder
import app.notify.NotificationHelper
import sharedlambdas.ScreenAction
import videoevents.VideoRoomEvent

class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : ValueCallback2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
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

            5 -> {
                val layer = p1 as GraphicsLayerScope
                val scaleState = target as State<*>
                layer.scaleX = (scaleState.value as Number).toFloat()
                layer.scaleY = (scaleState.value as Number).toFloat()
                layer.alpha = ((extra as State<*>).value as Number).toFloat()
                Unit
            }

            8 -> {
                val value = p1 as Pair<*, *>
                val isLoaded = value.first as Boolean
                val rooms = value.second as List<*>
                if (isLoaded) {
                    val fragment = target as AudioCategoryFragment
                    val shimmerView = fragment.getShimmerLayout()
                    val roomsAdapter = extra
                    val action = SwitchAction(fragment, roomsAdapter, rooms, 13)
                    // ShimmerController.hide with its default animate (the decompiled default-args mask 12).
                    fragment.shimmerHelper.hide(shimmerView, { action() })
                }
                Unit
            }

            10 -> {
                // Moves a gradient band across the canvas width following the shimmer progress
                val scope = p1 as DrawScope
                val width = scope.size.width
                val halfBand = 0.5f * width
                val shimmer = extra as ShimmerProgress
                val start = Offset(
                    (shimmer.progress.value as Number).toFloat() * width - halfBand,
                    0.0f,
                )
                val end = Offset(
                    (shimmer.progress.value as Number).toFloat() * width + halfBand,
                    scope.size.height,
                )
                val colors = target as List<Color>
                scope.drawRect(Brush.linearGradient(colors, start, end))
                Unit
            }

            14 -> {
                val builder = p1 as NavGraphScope
                val controller = target as NavController
                val navAction = NavAction(controller, 1)
                val activity = extra as FeatureCatalogComposeActivity
                val screenAction = ScreenAction(activity, 11)
                val content = ContentAction(3, navAction, screenAction)
                // navigation-compose's composable(route, ...) with its defaults (masks 254 / 252: the arguments given for the second).
                builder.composable(
                    "feature_catalog_route",
                    content = androidx.compose.runtime.internal.a_2(content, true, -2088726269)
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                builder.composable(
                    "feature_details_route/{featureKeyArg}",
                    FeatureRouteArgs.detailsArguments,
                    content = FeatureDetailsContent.instance as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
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
                        val script = NotificationHelper.buildCall(
                            "pdfViewer.currentScaleValue",
                            arrayOf<Any?>(NotificationHelper.quote((extra as PdfViewer.Zoom).a)),
                            null,
                        )
                        NotificationHelper.evaluate(viewer.webView, script)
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
                    val header = ComposeContentLambda(4, data)
                    val headerContent = androidx.compose.runtime.internal.a_2(header, true, 1948305235)
                    // LazyListIntervalContent.stickyHeader: the header's index noted, then the item added.
                    scope.stickyHeader(null, null, headerContent as @Composable LazyItemScope.() -> Unit)
                    val keyLambda = KeyLambda(2)
                    val contentType = StickyHeaderFeatureNullKey
                    val itemCount = items.size
                    val keyFactory = StickyHeaderFeatureMapper(keyLambda, items)
                    val typeFactory = StickyHeaderFeatureContentType(contentType, items)
                    val callback = extra as kB.ValueCallback2
                    val itemContent = StickyHeaderFeatureItemContent(items, callback)
                    scope.items(
                        itemCount,
                        keyFactory as (Int) -> Any,
                        typeFactory as (Int) -> Any?,
                        androidx.compose.runtime.internal.a_2(itemContent, true, -632812321) as @Composable LazyItemScope.(Int) -> Unit,
                    )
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

            25 -> {
                val hasWaitList = p1 as Boolean
                val fragment = target as VideoRoomFragment
                if (hasWaitList) {
                    val binding = fragment.toolboxView
                    val count = (extra as VideoRoomUiState).waitListCount
                    binding.setWaitListCounter(count)
                } else {
                    val binding = fragment.toolboxView
                    binding.setWaitListCounter(0)
                }
                Unit
            }

            26 -> {
                p1 as Boolean
                (target as VideoRoomFragment).eventHandler.dispatch(extra as VideoRoomEvent)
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
