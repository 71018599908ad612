/*
 * Shows ribbon effects as full-size EffectViews stacked in a frame and acts as their layer
 * listener. Layer lists and selected colours are passed on to effectLayerListener when one is set.
 * setRibbonEffectId replaces the contents, while addEffect stacks another effect on top.
 */
package io.garbebex.valtara.ui.view.effects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.room.asset2.EffectUserColor
import app.valtara.effects.EffectListView

class RibbonEffectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), EffectListView {

    var effectLayerListener: EffectListView? = null

    override fun onRenderStart() = Unit

    override fun setEffects(layers: List<*>) {
        effectLayerListener?.setEffects(layers)
    }

    override fun onRenderEnd() = Unit

    override fun setSelectedEffect(effectColor: EffectUserColor) {
        effectLayerListener?.setSelectedEffect(effectColor)
    }

    /**
     * Shows this ribbon alone: earlier effects are removed first, and an empty id leaves the view empty.
     */
    fun setRibbonEffectId(effectId: String) {
        removeAllViews()
        if (effectId.isNotEmpty()) addEffect(effectId)
    }

    fun addEffect(effectId: String) {
        EffectView(context).apply {
            id = View.generateViewId()
            // Each added EffectView reports back here, so its layers reach effectLayerListener
            // through setEffects.
            layerListener = this@RibbonEffectView
            this@RibbonEffectView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            applyEffect(effectId)
        }
    }
}
