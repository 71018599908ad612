@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lambdas

import app.dispatch3.SwitchAction
import app.di.asIndexedItemContent
import app.koin.lambdas.DispatchLambda as KeyLambda
import app.ui.compose3.ComposeContentLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import io.garbebex.devtools.ui.features.catalog.compose.StickyHeaderFeatureContentType
import io.garbebex.devtools.ui.features.catalog.compose.StickyHeaderFeatureItemContent
import io.garbebex.devtools.ui.features.catalog.compose.StickyHeaderFeatureMapper
import io.garbebex.devtools.ui.features.catalog.compose.StickyHeaderFeatureNullKey
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import callbacks.ValueCallback2
import android.webkit.WebView
import com.acutecoder.pdf.PdfViewer
import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.common.ui.views.shimmer.ShimmerController
import app.koin.lambdas.PrintWebView
import app.koin.lambdas.ViewTask
import app.notify.NotificationHelper

class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : ValueCallback2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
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
                    // LazyListIntervalContent.stickyHeader: the header's index noted, then the item added. The header is
                    // called itself: a class of composable function type has no Function3 bridge, so no composable lambda
                    // (a_2) made of it can call it.
                    scope.stickyHeader(null, null) { header(this) }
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
                        androidx.compose.runtime.internal.a_2(itemContent, true, -632812321).asIndexedItemContent(),
                    )
                }
                Unit
            }

            // Any other kind does nothing.
            else -> Unit
        }
    }
}
