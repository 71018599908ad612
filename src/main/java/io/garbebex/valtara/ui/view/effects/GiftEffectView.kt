/*
 * Plays one gift's effect at a time and remembers the gift last shown. showGift clears any earlier
 * effect, records the gift and adds a full-size EffectView. That view removes itself from the
 * container once rendering ends. getLastRenderingGift returns the recorded gift unless hidden is
 * set.
 */
package io.garbebex.valtara.ui.view.effects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.room.asset2.GiftRequest
import app.room.asset2.EffectUserColor
import app.valtara.effects.EffectListView
import app.ui.support2.DbUtil
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class GiftEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

    /**
     * Stays set after the effect finishes, because onRenderEnd only removes the view.
     */
    var gift: GiftRequest? = null

    /**
     * While set, [getLastRenderingGift] reports no gift.
     */
    var hidden = false

    fun showGift(gift: GiftRequest) {
        hidden = false
        this.gift = gift
        removeAllViews()
        EffectView(context).apply {
            id = View.generateViewId()
            val effectView = this
            // The gift's effect plays once: the view leaves the container when it ends.
            layerListener = object : EffectListView {
                override fun setEffects(effects: List<*>) {}
                override fun setSelectedEffect(effect: EffectUserColor) {}
                override fun onRenderStart() {}
                override fun onRenderEnd() {
                    this@GiftEffectView.removeView(effectView)
                }
            }
            this@GiftEffectView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            applyEffect(gift.asset.effect.id)
        }
    }

    /**
     * Null when hidden is true or when no gift has been shown yet.
     */
    fun getLastRenderingGift() = gift.takeIf { !hidden }

    override fun getKoin(): Koin = DbUtil.koin()
}
