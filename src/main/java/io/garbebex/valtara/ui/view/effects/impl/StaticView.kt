package io.garbebex.valtara.ui.view.effects.impl

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.valtara.effects.RendererListener
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ninepatch.NinePatchFactory
import java.io.File
import java.io.FileInputStream

class StaticView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : AppCompatImageView(context, attrs) {

    private lateinit var ninePatchFactory: NinePatchFactory

    private var timeoutMillis: Long = 0

    var rendererListener: RendererListener? = null

    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The load and the end notification run independently. onRenderEnd fires after timeoutMillis
     * whether or not the drawable has been set.
     */
    fun render(file: File, scaleType: EffectScaleType) {
        scope.launch {
            setImageDrawable(loadDrawable(scaleType, file, context))
        }
        scope.launch {
            delay(timeoutMillis)
            rendererListener?.onRenderEnd()
        }
    }

    private suspend fun loadDrawable(scaleType: EffectScaleType, file: File, context: Context): Drawable? =
        withContext(Dispatchers.IO) {
            if (scaleType == EffectScaleType.FIT_XY_NINE) {
                val inputStream = FileInputStream(file)
                val options = BitmapFactory.Options()
                val displayMetrics = context.resources.displayMetrics
                options.inScreenDensity = displayMetrics.densityDpi
                options.inTargetDensity = displayMetrics.densityDpi
                // Decode relative to a fixed 360 dpi source density
                options.inDensity = 360
                // Example: on a 480 dpi screen, a 360 px wide image decodes to 480 px wide (360 ×
                // 480 / 360).
                val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                    ?: return@withContext null
                val factory = ninePatchFactory
                val resources = context.resources
                // The chunk is sized from the density-scaled bitmap, not from the file's pixel
                // size.
                val chunk = factory.spliceNinePatchOf(
                    resources, bitmap.width, bitmap.height
                )
                NinePatchDrawable(resources, bitmap, chunk, Rect(), null)
            } else {
                // Other scale types load the file unscaled. The result is null if it cannot be
                // decoded.
                Drawable.createFromPath(file.absolutePath)
            }
        }
}
