/*
 * A seat list for the game room: a FrameLayout that inflates recycler_list and holds the
 * decorator, badge holder, participants adapter and entry animator used with it. applyGameType
 * moves the view vertically by rewriting its top margin in the parent ConstraintLayout. It does
 * nothing when the parent is any other kind of layout.
 */
package io.garbebex.valtara.ui.game.room.seats

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.databinding3.RecyclerListBinding
import adapter2.ParticipantsAdapter
import decoration.SeatDecorator
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.HolderSize
import io.valtara.domain.entity.room.game.GameType
import app.media.MultiTypeHolder

class SeatTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val binding: RecyclerListBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recycler_list, this, true)
    var myUserId = ""
    val seatDecorator = SeatDecorator(8)
    val seatBadge = MultiTypeHolder(7)
    internal val seatConfig = ParticipantsAdapter(HolderSize.Medium, null, null)

    /**
     * Animates the list's X position over 600 ms. The overshoot tension of 1.5 makes the list pass
     * its end value and settle back. Both values are built as 0f.
     */
    internal val entryAnimator = ObjectAnimator.ofFloat(binding.recyclerView, View.X, 0f, 0f)
        .apply {
            duration = 600L
            interpolator = OvershootInterpolator(1.5f)
        }
    /**
     * Stays null until assigned, because applyGameType does not store its argument here.
     */
    var gameType: GameType? = null

    /**
     * Sets this view's top margin inside its parent ConstraintLayout according to the game type.
     */
    fun applyGameType(type: GameType) {
        val parent = parent as? ConstraintLayout ?: return
        val topMargin = context.resources.getDimensionPixelSize(
            when (type) {
                // Only GameType.PUBLIC (the one-row seat list) uses margin_m_s; every other type, including any added later,
                // gets margin_xxl.
                GameType.PUBLIC -> R.dimen.margin_m_s
                else -> R.dimen.margin_xxl
            }
        )
        // Cloning first copies every constraint of the parent, so applying the set back changes
        // only this view's top margin.
        ConstraintSet().apply {
            clone(parent)
            getConstraint(id).layout.topMargin = topMargin
            applyTo(parent)
        }
    }
}
