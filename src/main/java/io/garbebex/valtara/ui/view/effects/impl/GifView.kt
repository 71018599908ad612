/*
 * Shows an effect asset file as an animated image in this ImageView, as an EffectRenderer. render
 * builds a Coil request with the file as data and this view as target, enqueues it on the view's
 * own ImageLoader, then maps the effect scale type to an ImageView ScaleType. A key summed from
 * the scale type and file hash codes, together with the rendered flag that detaching clears,
 * decides whether a call returns early.
 */
package io.garbebex.valtara.ui.view.effects.impl

import android.content.Context
import android.os.Build
import androidx.appcompat.widget.AppCompatImageView
import coil3.ImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.target
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import java.io.File
import app.valtara.effects.EffectRenderer
import app.valtara.effects.RendererListener

/**
 * Displays a GIF
 */
class GifView(ctx: Context) : AppCompatImageView(ctx, null, 0), EffectRenderer {

    private var rendererListener: RendererListener? = null

    override fun setRendererListener(rendererListener: RendererListener) {
        this.rendererListener = rendererListener
    }

    val gifLoader: ImageLoader = ImageLoader.Builder(ctx)
        .components {
            // From API 28 (P) the AnimatedImageDecoder is used; older versions fall back to
            // GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(AnimatedImageDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    private var renderKey = -1
    private var rendered = false

    override fun render(asset: File, scaleType: EffectScaleType) {
        val key = scaleType.hashCode() + asset.hashCode()
        if (renderKey == key && rendered) {
            return
        }
        // The key is stored as soon as the request is made, because enqueue returns at once and
        // the image loads asynchronously.
        renderKey = key

        val request = ImageRequest.Builder(context)
            .apply {
                crossfade(true)
                data(asset)
                target(this@GifView)
            }
            .build()
        gifLoader.enqueue(request)

        // The scale type is set on the view right after enqueueing, so it is already in place when
        // the loaded drawable reaches the target.
        this.scaleType = when (scaleType) {
            EffectScaleType.CONTAIN -> ScaleType.CENTER_INSIDE
            EffectScaleType.COVER -> ScaleType.CENTER_CROP
            // Both stretching values map to FIT_XY, which fills the view on both axes.
            EffectScaleType.FILL, EffectScaleType.PAYMENT_EFFECT -> ScaleType.FIT_XY
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rendered = false
    }
}
