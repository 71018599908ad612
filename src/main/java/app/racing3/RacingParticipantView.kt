/*
 * Inflates a car layout into a FrameLayout and slides it horizontally to a fraction of its
 * parent's free width.
 */
package app.racing3

import io.garbebex.app.R

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.LottieOverlayBinding3
import io.garbebex.valtara.domain.entity.game.racing.GameRacingParticipant

class RacingParticipantView(context: Context) : FrameLayout(context, null) {

    val binding: LottieOverlayBinding3

    /**
     * Duration of each move, in milliseconds.
     */
    var animationDuration : Long = 1000L
    /**
     * Must be assigned before it is read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var participant : GameRacingParticipant

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_car, this, true)
    }

    /**
     * Fraction 0 puts the view at the parent's left edge and 1 puts its right edge on the parent's
     * right edge. With a parent 1000 px wide, a view 100 px wide and fraction 0.5, x becomes 450.
     * Without a ViewGroup parent the width counts as 0, so x becomes -width * fraction.
     */
    fun moveToFraction(fraction: Float) {
        val fw = (parent as? ViewGroup)?.width?.toFloat() ?: 0f
        val posX = (fw - width) * fraction
        this.animate().x(posX).setDuration(animationDuration).start()
    }

}
