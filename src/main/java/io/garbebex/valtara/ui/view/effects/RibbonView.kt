/*
 * Animates a participant's ribbon row, the inflated item_room_ribbon layout, which is this view's
 * child only while it is attached. bindParticipant stores the repeat type and binds the
 * participant. It also makes this view the nested ribbonView's listener, so the ribbon's layer
 * lists arrive in setEffects. setEffects forwards them and restarts a slide-in, idle fade and
 * slide-out sequence.
 */
package io.garbebex.valtara.ui.view.effects

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.room.asset2.EffectUserColor
import app.databinding3.ChatParticipantBinding4
import app.valtara.effects.EffectListView
import app.valtara.effects.RibbonAnimationListener
import io.garbebex.valtara.R
import io.garbebex.valtara.core.animator.CycledAnimatorSet
import io.garbebex.valtara.domain.entity.ChatParticipant

class RibbonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0), EffectListView {

    var effectLayerListener: EffectListView? = null

    /**
     * The row's resting X translation: the end of the enter slide and the start of the exit slide.
     */
    private val offset = resources.getDimension(R.dimen.ribbon_animation_step)

    private val animatorHolder = CycledAnimatorSet()

    private val binding: ChatParticipantBinding4 = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.item_room_ribbon, null, false
    )

    private var animatorType = CycledAnimatorSet.RepeatType.SINGLE

    init {
        userView.visibility = View.INVISIBLE
    }

    val userView: View
        get() = binding.root

    /**
     * Built fresh on each read, so every setEffects call gets new animators that use the current
     * width. It slides the row in from the view's right edge to offset.
     */
    private val enterAnimator: Animator
        get() = ObjectAnimator.ofFloat(
            userView, View.TRANSLATION_X, width.toFloat(), offset
        ).apply {
            duration = 400L
            interpolator = DecelerateInterpolator(0.8f)
            addListener(RibbonAnimationListener(this@RibbonView, 0))
        }

    /**
     * Ends one row-width past the left edge, so a 200 px wide row finishes at -200.
     */
    private val exitAnimator: Animator
        get() = ObjectAnimator.ofFloat(
            userView,
            View.TRANSLATION_X,
            offset,
            -userView.width.toFloat(),
        ).apply {
            duration = 300L
            addListener(RibbonAnimationListener(this@RibbonView, 1))
        }

    private val idleAnimator: Animator
        get() = ObjectAnimator.ofFloat(userView, View.ALPHA, 0.8f, 0.9f).apply {
            duration = 2000L
        }

    override fun onRenderStart() = Unit

    override fun setEffects(layers: List<*>?) {
        effectLayerListener?.setEffects(layers)
        // Cancelling first means a repeat call restarts the cycle from the enter slide.
        animatorHolder.getAnimatorSet().cancel()
        val animations = listOf(enterAnimator, idleAnimator, exitAnimator)
        animatorHolder.getAnimatorSet().playSequentially(animations)
        animatorHolder.setType(animatorType)
        animatorHolder.getAnimatorSet().start()
    }

    override fun onRenderEnd() = Unit

    override fun setSelectedEffect(effectColor: EffectUserColor) {
        super.setSelectedEffect(effectColor)
    }

    fun bindParticipant(participant: ChatParticipant, repeatType: CycledAnimatorSet.RepeatType) {
        // Participants with no ribbon effect id leave the row and its animators as they were.
        if (participant.ribbonEffectId.isEmpty()) return
        this.animatorType = repeatType
        binding.ribbonView.effectLayerListener = this
        binding.participant = participant
        binding.executePendingBindings()
        if (participant.ribbonEffectId.isEmpty()) {
            setEffects(emptyList<Any>())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added on every attach and removed on every detach, so userView has this parent only
        // while the view is in a window.
        addView(userView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorHolder.getAnimatorSet().cancel()
        removeView(userView)
    }
}
