/*
 * Shows a transient error card with an icon, title and subtitle. It fades in over 600 ms, then
 * fades out after a delay and ends GONE. A tap on the action image replaces the pending fade-out
 * with an immediate one, and both animators are cancelled on detach.
 */
package io.garbebex.valtara.ui.battle.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.databinding3.CardHeaderBinding

class BattleErrorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    private val binding = CardHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    var showAnimator: ObjectAnimator? = null
    var hideAnimator: ObjectAnimator? = null

    companion object {
        const val DEFAULT_STATE = 0
    }

    init {
        visibility = View.GONE
        binding.actionImage.setOnClickListener {
            // A zero delay starts the 600 ms fade-out at once, replacing any pending one.
            fadeOutAfter(0)
        }
    }

    fun fadeOutAfter(delay: Long) {
        // Cancelling a started animator also delivers onAnimationEnd, so the previous listener
        // sets the view GONE before the new animator is built.
        hideAnimator?.cancel()
        hideAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)
            .apply {
                duration = 600
                startDelay = delay
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@BattleErrorView.visibility = View.GONE
                    }
                })
            }
        hideAnimator?.start()
    }

    fun showError(@DrawableRes iconId: Int, subtitleId: String?, titleId: String?) {
        with(binding) {
            titleText.text = titleId
            subtitleText.text = subtitleId
            backgroundImage.setImageResource(iconId)
            // Scheduled with a 5000 ms start delay, so after the 600 ms fade-in the card stays
            // fully visible for about 4.4 s.
            fadeOutAfter(5000)
            alpha = 0f
            // This comes after fadeOutAfter, so it overrides any GONE set by the cancelled hide
            // animator.
            visibility = View.VISIBLE
            showAnimator?.cancel()
            showAnimator = ObjectAnimator.ofFloat(this@BattleErrorView, View.ALPHA, 0f, 1f)
                .apply {
                    duration = 600
                }
            showAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        showAnimator?.cancel()
        hideAnimator?.cancel()
    }
}
