/*
 * Maps an effect entry to the renderer view for its type, creating a fresh view on each call.
 */
package app.valtara.effects

import android.animation.ValueAnimator
import android.content.Context
import app.effects.LottieEffectView
import app.effects.SvgaEffectView
import room.EffectEntry
import io.garbebex.valtara.domain.entity.room_asset.effects.Effect
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectType
import io.garbebex.valtara.ui.view.effects.impl.GifView
import io.garbebex.valtara.ui.view.effects.impl.StaticView

/**
 * Factory for creating EffectRenderer instances based on effect type
 */
public object EffectViewFactory {

    public fun create(context: Context, source: EffectEntry): EffectRenderer {
        // Throws ClassCastException if the entry is not an Effect.
        val effect = source as Effect
        val effectType =
            if (effect.effectType == EffectType.LOTTIE && !effect.extraUrl.isNullOrBlank()) {
                EffectType.SVGA
            } else {
                effect.effectType
            }

        return when (effectType) {
            EffectType.LOTTIE -> LottieEffectView(context).apply {
                assetKey = -1
                // Lottie renderers loop endlessly, restarting from the first frame on each cycle.
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.RESTART
            }

            EffectType.GIF -> GifView(context)
            EffectType.STATIC -> StaticView(context)
            EffectType.SVGA -> SvgaEffectView(context)
        }
    }
}
