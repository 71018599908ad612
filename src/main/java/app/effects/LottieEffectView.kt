package app.effects

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import app.valtara.effects.EffectRenderer
import app.valtara.effects.RendererListener
import io.garbebex.valtara.domain.entity.room_asset.effects.EffectScaleType
import io.common.ui.views.lottie.GarbebexLottieView
import java.io.File

/**
 * A [GarbebexLottieView] that can be used by effect layer to render lottie based asset
 */
class LottieEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GarbebexLottieView(context, attrs, defStyleAttr), EffectRenderer, Animator.AnimatorListener {

    /**
     * Sum of the file's and the scale type's hash codes from the last render; 0 before any render or after a failed one.
     */
    var assetKey = 0

    private var rendererListener: RendererListener? = null

    override fun setRendererListener(rendererListener: RendererListener) {
        this.rendererListener = rendererListener
    }

    override fun render(
        asset: File,
        scaleType: EffectScaleType
    ) {
        // Failures while reading or preparing the asset are swallowed here, so render never throws
        // to its caller.
        runCatching {
            // do nothing if the asset is already running
            if (assetKey == asset.hashCode() + scaleType.hashCode()) return
            assetKey = asset.hashCode() + scaleType.hashCode()
            setAnimation(asset.inputStream(), assetKey.toString())

            // clear and add listener again to avoid duplicate listener
            removeAnimatorListener(this@LottieEffectView)
            addAnimatorListener(this@LottieEffectView)

            // set scale type to render in provided bounds
            val type = when (scaleType) {
                // This when is an expression with no else, so a new EffectScaleType value fails to
                // compile until it is mapped here.
                EffectScaleType.CONTAIN -> ImageView.ScaleType.CENTER_INSIDE
                EffectScaleType.COVER -> ImageView.ScaleType.CENTER_CROP
                // PAYMENT_EFFECT is stretched to the bounds exactly like FILL.
                EffectScaleType.FILL, EffectScaleType.PAYMENT_EFFECT -> ImageView.ScaleType.FIT_XY
            }
            setScaleType(type)

            // now lottie is created, let's play it
            if (isAttachedToWindow) playAnimation()
        }.onFailure { assetKey = 0 }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addAnimatorListener(this)
        playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAnimatorListener(this@LottieEffectView)
        pauseAnimation()
    }

    override fun onAnimationStart(
        animation: Animator
    ) = Unit

    /**
     * Only the end and each repeat reach the listener; onAnimationStart reports nothing, so the
     * first pass gives no onRenderStart.
     */
    override fun onAnimationEnd(
        animation: Animator
    ) = rendererListener?.onRenderEnd() ?: Unit

    override fun onAnimationCancel(
        animation: Animator
    ) = Unit

    /**
     * Every loop repeat is reported as a fresh render start.
     */
    override fun onAnimationRepeat(
        animation: Animator
    ) = rendererListener?.onRenderStart() ?: Unit
}
