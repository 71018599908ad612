package io.garbebex.valtara.ui.view.effects.impl

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import app.ui.support2.DbUtil
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.time.format.TimeUnitMarker
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.valtara.effects.EffectRenderer
import app.valtara.effects.RendererListener

/**
 * Displays a static image.
 */
class StaticView(ctx: Context) : AppCompatImageView(ctx, null, 0), EffectRenderer, KoinComponent {

    override var rendererListener: RendererListener? = null

    private val ninePatchBitmapFactory: TimeUnitMarker by inject()
    /**
     * Main dispatcher keeps setImageDrawable on the UI thread.
     */
    private val renderScope = CoroutineScope(Dispatchers.Main)

    private var renderKey = -1
    private var renderJob: Job? = null
    private val timeoutMillis = 2000L

    override fun render(asset: File, scaleType: EffectScaleType) {
        val key = scaleType.hashCode() + asset.hashCode()
        // Any repeat of the same file and scale type returns early; renderKey is never reset, not
        // even on detach.
        if (renderKey == key) {
            return
        }
        renderKey = key

        // Launch static img
        renderJob?.cancel()
        renderJob = renderScope.launch {
            setImageDrawable(ninePatchBitmapFactory.create(asset, scaleType))
        }

        this.scaleType = when (scaleType) {
            EffectScaleType.FIT_WIDTH -> ScaleType.CENTER_INSIDE
            EffectScaleType.FIT_HEIGHT -> ScaleType.CENTER_CROP
            EffectScaleType.FIT_TO_SCREEN_WHILE_MAINTAINING_ASPECT -> ScaleType.FIT_XY
            EffectScaleType.FIT_TO_SCREEN -> ScaleType.FIT_XY
        }

        // Launch timeout
        this.renderScope.launch {
            delay(timeoutMillis)
            this@StaticView.rendererListener?.onRendered()
        }
    }

    /**
     * inject() above resolves from this Koin instance.
     */
    override fun getKoin(): Koin {
        return DbUtil.koin()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        renderJob?.cancel()
    }
}
