/*
 * Renders one image file as an effect and reports the end of rendering after a fixed delay. render
 * skips a repeat of the same file and scale type and decodes the file off the main thread. It maps
 * the effect scale type to an ImageView scale type, and builds a nine-patch drawable only for
 * payment effects. Detaching cancels the decode and clears the stored key, so the next render runs
 * again.
 */
package io.garbebex.valtara.ui.view.effects.impl

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.time.format.TimeUnitMarker
import app.ui.support2.DbUtil
import app.valtara.effects.EffectRenderer
import app.valtara.effects.RendererListener
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.FileInputStream

/**
 * Displays a static image.
 */
class StaticView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), EffectRenderer, KoinComponent {

    /**
     * The nine-patch bitmap factory, resolved through this view's Koin instance.
     */
    private val ninePatchFactory: TimeUnitMarker by inject()

    /**
     * Time after each render call before onRenderEnd fires, whether or not decoding has finished.
     */
    private val timeoutMillis = 2000L

    private var rendererListener: RendererListener? = null

    override fun setRendererListener(rendererListener: RendererListener) {
        this.rendererListener = rendererListener
    }

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Key of the last render, or -1 when none has been recorded.
     */
    private var renderKey = -1
    private var renderJob: Job? = null

    override fun render(file: File, scaleType: EffectScaleType) {
        val key = scaleType.hashCode() + file.hashCode()
        // Any repeat of the same file and scale type returns early; renderKey is reset on detach.
        if (renderKey == key) {
            return
        }
        renderKey = key

        // Launch static img
        renderJob?.cancel()
        renderJob = scope.launch {
            setImageDrawable(loadDrawable(scaleType, file, context))
        }

        // Applied at once, before decoding finishes. FILL and PAYMENT_EFFECT both stretch the
        // image to the view's bounds.
        this.scaleType = when (scaleType) {
            EffectScaleType.CONTAIN -> ScaleType.CENTER_INSIDE
            EffectScaleType.COVER -> ScaleType.CENTER_CROP
            EffectScaleType.FILL, EffectScaleType.PAYMENT_EFFECT -> ScaleType.FIT_XY
        }

        // Launch timeout
        scope.launch {
            delay(timeoutMillis)
            rendererListener?.onRenderEnd()
        }
    }

    private suspend fun loadDrawable(scaleType: EffectScaleType, file: File, context: Context): Drawable? =
        withContext(Dispatchers.IO) {
            if (scaleType == EffectScaleType.PAYMENT_EFFECT) {
                val inputStream = FileInputStream(file)
                val options = BitmapFactory.Options()
                val displayMetrics = context.resources.displayMetrics
                // The target density is the screen's dpi and the source is 360, so a 360 px image
                // decodes to 480 px on a 480 dpi screen.
                options.inScreenDensity = displayMetrics.densityDpi
                options.inTargetDensity = displayMetrics.densityDpi
                // Decode relative to a fixed 360 dpi source density
                options.inDensity = 360
                // Returns null for the drawable when the stream can't be decoded; the stream is
                // closed either way.
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                    ?: return@withContext null
                val factory = ninePatchFactory
                val resources = context.resources
                val chunk = factory.spliceNinePatchOf(
                    resources, bitmap.width, bitmap.height
                )
                // The chunk from ninePatchFactory is built for the decoded bitmap's size, and
                // Rect() gives zero padding.
                NinePatchDrawable(resources, bitmap, chunk, Rect(), null)
            } else {
                Drawable.createFromPath(file.absolutePath)
            }
        }

    override fun getKoin(): Koin {
        return DbUtil.koin()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        renderJob?.cancel()
        renderKey = -1
    }
}
