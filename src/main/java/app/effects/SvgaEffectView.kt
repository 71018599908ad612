package app.effects

import android.content.Context
import android.widget.ImageView
import app.valtara.effects.EffectRenderer
import app.valtara.effects.RendererListener
import hc.b
import hc.e_2
import hc.i_2
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import java.io.File

/**
 * An [e_2] that can be used by
 * effect layer to render svga based effects
 */
internal class SvgaEffectView(context: Context) :
    e_2(context),
    EffectRenderer,
    b {

    /**
     * Holds the key of the last requested render, so a repeat call with the same file and scale
     * type does nothing.
     */
    private var cacheKey = ""

    private var rendererListener: RendererListener? = null

    override fun setRendererListener(rendererListener: RendererListener) {
        this.rendererListener = rendererListener
    }

    private val svgaLoader = i_2(context)

    init {
        setLoops(0)
    }

    override fun render(
        asset: File,
        scaleType: EffectScaleType
    ) {
        runCatching {
            // cache key makes sure the binary our is same as previous one
            // so if cacheKey is the same then we should ignore the render
            val newCacheKey = "${asset.hashCode()}${scaleType.hashCode()}"
            // runCatching is inline, so this return leaves render itself.
            if (cacheKey == newCacheKey) return
            cacheKey = newCacheKey

            // set scale type to render in provided bounds
            val type = when (scaleType) {
                EffectScaleType.CONTAIN -> ImageView.ScaleType.CENTER_INSIDE
                EffectScaleType.COVER -> ImageView.ScaleType.CENTER_CROP
                EffectScaleType.FILL, EffectScaleType.PAYMENT_EFFECT -> ImageView.ScaleType.FIT_XY
            }
            setScaleType(type)
            // Set on every render as well as on attach, because detach clears it.
            setCallback(this)

            // start loading the svga bin
            svgaLoader.a(asset.inputStream(), cacheKey) { svg ->
                svg.onSuccess { setItem(it) }.onFailure {
                    // On a load failure playback stops but cacheKey stays set, so the same file
                    // and scale type are not reloaded by render.
                    it.printStackTrace()
                    stopAnimation()
                }
            }
        }.onFailure { cacheKey = "" }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setCallback(this)
        e()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared on detach and restored in onAttachedToWindow.
        setCallback(null)
        f(false)
    }
}
