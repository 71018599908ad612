/*
 * A frame that shows a downloadable room effect as stacked renderer views over a preview
 * ImageView. `applyEffect` records the effect id and asset type, resets the children to just the
 * preview, and, when attached, launches a main-thread coroutine to extract the layers. Each
 * extracted layer is sorted, reported to `layerListener`, turned into a renderer by the injected
 * factory, laid out through `addRenderer` and rendered. Attach and detach keep this consistent:
 * detaching drops all renderers, and attaching reloads the recorded effect whenever no renderers
 * exist. Only one load job is kept at a time, and each new load cancels the previous one.
 */
package io.garbebex.valtara.ui.view.effects

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import animation.setViewVisibleAnimated
import coil3.load
import app.ui.support2.DbUtil
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectLayoutParams
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectGravity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.valtara.effects.EffectListView
import app.valtara.effects.EffectPairComparator
import app.valtara.effects.EffectRenderer
import app.valtara.effects.EffectViewFactory
import render.scaleForDensity

@SuppressLint("ViewConstructor")
class EffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), KoinComponent {

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads can still
     * launch. Dispatchers.Main lets the jobs touch views directly.
     */
    private val scope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val effectsDownloader: EffectsManager by inject()
    private val effectRendererFactory: EffectViewFactory by inject()
    private var assetType: AssetType? = null
    private var currentEffectId: String? = null
    private val imageView = ImageView(context).apply {
        id = View.generateViewId()
        // About 10dp, truncated to whole pixels. At density 2.75, 27.5 becomes 27f.
        elevation = (10 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
    }
    /**
     * Besides holding the renderers, an empty list marks that the current effect still has to be
     * loaded.
     */
    private val renderers = mutableListOf<EffectRenderer>()
    var layerListener: EffectListView? = null
    private var loadJob: Job? = null

    override fun getKoin(): Koin = DbUtil.defaultKoin()

    /**
     * The preview URL is loaded even when the effect itself is skipped as already shown.
     */
    fun applyEffect(effectId: String, type: AssetType? = null, previewUrl: String? = null) {
        if (previewUrl != null) {
            imageView.load(previewUrl)
        }
        // Re-applying the same id is a no-op only once renderers exist. If the earlier load
        // produced none, the effect is loaded again.
        if (currentEffectId == effectId && renderers.isNotEmpty()) return

        // The children are reset to just the preview image before any new load, so old renderer
        // views never mix with new ones.
        removeAllViews()
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        renderers.clear()
        loadJob?.cancel()

        currentEffectId = effectId
        assetType = type

        // The id and type are already recorded here. An empty id stops with only the preview
        // shown. A detached view defers loading to onAttachedToWindow.
        if (effectId.isEmpty() || !ViewCompat.isAttachedToWindow(this)) {
            return
        }

        // Load the effect only while the view is attached to a window
        loadJob?.cancel()
        loadJob = scope.launch {
            // The preview visibility is toggled around the extraction. Both calls run on the main
            // dispatcher.
            imageView.setViewVisibleAnimated(true)
            if (type == AssetType.CHAT_BUBBLE) {
                extractChatBubble(effectId)
            } else {
                extractEffect(effectId)
            }
            imageView.setViewVisibleAnimated(false)
        }
    }

    private suspend fun extractEffect(effectId: String) {
        val assets = effectsDownloader.extract(effectId)

        assets.onSuccess { layers ->
            val sortedLayers = layers.sortedWith(EffectPairComparator(1))
            // The listener receives the sorted list before any renderer is created, so it can
            // adjust layout first.
            layerListener?.setEffects(sortedLayers)
            sortedLayers.forEach {
                val renderer = effectRendererFactory.create(context, it.first)
                renderer.setRendererListener(layerListener)
                addRenderer(renderer, it.first.layoutParams)
                renderer.render(it.second, it.first.scaleType)
            }
        }

        assets.onFailure {
        }
    }

    private suspend fun extractChatBubble(effectId: String) {
        val assets = effectsDownloader.extractWithColor(effectId)

        // `layers.first` holds the effect pairs and `layers.second` holds the user color, which is
        // passed on to setSelectedEffect after setEffects.
        assets.onSuccess { layers ->
            val sortedLayers = layers.first.sortedWith(EffectPairComparator(0))
            layerListener?.setEffects(sortedLayers)
            layerListener?.setSelectedEffect(layers.second)
            if (sortedLayers.isNotEmpty()) {
                sortedLayers.forEach {
                    val renderer = effectRendererFactory.create(context, it.first)
                    renderer.setRendererListener(layerListener)
                    addRenderer(renderer, it.first.layoutParams)
                    renderer.render(it.second, it.first.scaleType)
                }
            }
        }

        assets.onFailure {
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reloads only when there is a recorded, non-empty id and nothing was rendered, which is
        // the state left by onDetachedFromWindow or by a deferred applyEffect.
        if (renderers.isEmpty() && !currentEffectId.isNullOrEmpty()) {
            removeAllViews()
            addView(
                imageView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Non-null here because of the isNullOrEmpty check above. The id and type are captured
            // before launching, so the job uses these values even if the fields change.
            val currentId = currentEffectId!!
            val currentAssetType = assetType
            loadJob?.cancel()
            loadJob = scope.launch {
                imageView.setViewVisibleAnimated(true)
                if (currentAssetType == AssetType.CHAT_BUBBLE) {
                    extractChatBubble(currentId)
                } else {
                    extractEffect(currentId)
                }
                imageView.setViewVisibleAnimated(false)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadJob?.cancel()
        // Clearing the renderers here is what makes the next onAttachedToWindow reload the effect.
        renderers.clear()
        removeAllViews()
        addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Each renderer must also be a View, or the cast below throws. Sizes and paddings are
     * converted with scaleForDensity before use.
     */
    fun addRenderer(renderer: EffectRenderer, layoutParams: EffectLayoutParams) {
        renderers.add(renderer)
        val width = layoutParams.width.scaleForDensity(context)
        val height = layoutParams.height.scaleForDensity(context)
        val params = LayoutParams(width, height).apply {
            // The horizontal and vertical choices are OR-ed into one gravity. For example, START
            // horizontally and END vertically give GravityCompat.START | Gravity.BOTTOM.
            gravity =
                when (layoutParams.gravityHorizontal) {
                    EffectGravity.START -> GravityCompat.START
                    EffectGravity.END -> GravityCompat.END
                    EffectGravity.CENTER -> Gravity.CENTER_HORIZONTAL
                } or when (layoutParams.gravityVertical) {
                    EffectGravity.START -> Gravity.TOP
                    EffectGravity.END -> Gravity.BOTTOM
                    EffectGravity.CENTER -> Gravity.CENTER_VERTICAL
                }
        }
        (renderer as View).let { view ->
            view.setPadding(
                layoutParams.paddingStart.scaleForDensity(context),
                layoutParams.paddingTop.scaleForDensity(context),
                layoutParams.paddingEnd.scaleForDensity(context),
                layoutParams.paddingBottom.scaleForDensity(context)
            )
            // Added after the preview image, so renderers are drawn above it in the order they
            // were added.
            addView(view, params)
        }
    }
}
