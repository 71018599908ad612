package io.garbebex.valtara.ui.view.effects

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.support2.DbUtil
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

class GiftPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), KoinComponent {

    /**
     * Each call swaps in a fresh full-size EffectView and removes the previous preview first.
     * effectUrl is the preview image shown while the effect loads; null by default.
     */
    fun showEffect(effectId: String, effectUrl: String? = null) {
        removeAllViews()
        EffectView(context).apply {
            id = View.generateViewId()
            this@GiftPreviewView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            applyEffect(effectId, previewUrl = effectUrl)
        }
    }

    override fun getKoin(): Koin = DbUtil.koin()
}
