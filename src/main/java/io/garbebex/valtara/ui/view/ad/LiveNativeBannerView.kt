/*
 * Shows one native ad as a card inside this frame, but holds back the first render until the view
 * is attached. setAdUnit stores the unit. The first onAttachedToWindow, or any setAdUnit after it,
 * calls bindAd. bindAd swaps in a newly inflated card with a slide-in and then reports an
 * impression.
 */
package io.garbebex.valtara.ui.view.ad

import app.ads2.NativeAdUnit
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import coil3.load
import app.databinding3.RoundedProfileBinding

class LiveNativeBannerView : FrameLayout {

    private val inflater = LayoutInflater.from(context)

    private var onAction: ((NativeAdUnit) -> Unit)? = null

    private var onImpressed: ((NativeAdUnit) -> Unit)? = null

    private var adUnit: NativeAdUnit? = null

    /**
     * Set on the first attach and never cleared here, so later detach and attach cycles do not
     * rebind the stored ad.
     */
    private var ready: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun bindAd(adUnit: NativeAdUnit, onAction: ((NativeAdUnit) -> Unit)?) {
        val binding = RoundedProfileBinding.inflate(inflater)
        binding.nameView.text = adUnit.actionName
        binding.countView.text = adUnit.title
        binding.subtitleView.text = adUnit.description
        binding.imageView.load(adUnit.image)
        // The lambda captures the onAction argument at bind time, so a setOnAction call made after
        // binding only takes effect on the next bind.
        binding.nameView.setOnClickListener { onAction?.invoke(adUnit) }
        // Removes the card but leaves adUnit stored, so a later setAdUnit or bindAd shows a card
        // again.
        binding.badgeView.setOnClickListener { removeAllViews() }
        // The old card is removed before the transition begins, so it vanishes at once and only
        // the new card slides in from the start edge.
        removeAllViews()
        TransitionManager.beginDelayedTransition(this, TransitionSet().apply {
            addTransition(Slide(Gravity.START))
        })
        addView(binding.root)
        // Reports an impression for the ad that was just shown.
        onImpressed?.invoke(adUnit)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The first attach makes the view ready and shows an ad set before it.
        if (!ready) {
            ready = true
            adUnit?.let { bindAd(it, onAction) }
        }
    }

    fun setAdUnit(adUnit: NativeAdUnit) {
        this.adUnit = adUnit
        if (ready) {
            bindAd(adUnit, onAction)
        }
    }

    fun setOnAction(onAction: (NativeAdUnit) -> Unit) {
        this.onAction = onAction
    }

    fun setOnImpressed(onImpressed: (NativeAdUnit) -> Unit) {
        this.onImpressed = onImpressed
    }
}
