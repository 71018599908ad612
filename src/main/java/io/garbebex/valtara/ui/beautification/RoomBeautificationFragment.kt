/*
 * A bottom sheet with three tabs over a pager, where an animated divider sits under the chosen
 * tab. onViewCreated attaches the fragment to the binding, sets up the pager with swiping off, and
 * opens the effect tab. Clicks on the tabs go through onClick to selectTab, which moves the
 * divider and changes the pager page. The primary button closes the sheet.
 */
package io.garbebex.valtara.ui.beautification

import app.rooms.store.FilterPagerAdapter
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import app.databinding3.BeautificationBinding
import io.garbebex.valtara.R
import app.valtara.membersheet.BaseBottomSheet
import app.ui.compose.UiComponents

class RoomBeautificationFragment : BaseBottomSheet<BeautificationBinding>(R.layout.beautification),
    View.OnClickListener {

    override fun onClick(view: View) {
        when (view.id) {
            // Clicks from any other id are ignored.
            R.id.none, R.id.effect, R.id.makeup -> {
                selectTab(view.id)
            }
            R.id.primaryButton -> {
                // Unlike dismiss, this does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding as BeautificationBinding).fragment = this@RoomBeautificationFragment

        with(binding as BeautificationBinding) {
            roomEffectPager.adapter = FilterPagerAdapter(this@RoomBeautificationFragment, 1)
            // With swiping off, the page changes only through selectTab, so the divider and the
            // page stay in step.
            roomEffectPager.isUserInputEnabled = false
            roomEffectHeaderBeauty.visibility = View.GONE

            selectTab(R.id.effect)
            UiComponents.setEdgePadding(roomEffectPager, 5, true)
        }
    }

    /**
     * The divider is constrained to the start and end of the view with id has, so has must be a
     * view inside constraintLayout.
     */
    private fun selectTab(has: Int) {
        with(binding as BeautificationBinding) {

            // update the indicator position according to the selected tab
            ConstraintSet().apply {
                // Starting from the current constraints means applyTo changes only the divider's
                // connections.
                clone(constraintLayout)
                connect(divider.id, ConstraintSet.START, has, ConstraintSet.START)
                connect(divider.id, ConstraintSet.END, has, ConstraintSet.END)
                connect(divider.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                val transition = ChangeBounds().apply {
                    interpolator = AnticipateOvershootInterpolator(1.0f)
                    duration = 300
                }
                // This must run before applyTo so the constraint change plays as a 300 ms bounds
                // animation instead of a jump.
                TransitionManager.beginDelayedTransition(constraintLayout, transition)
                applyTo(constraintLayout)
            }

            // Tab ids map to pages in order. For example, R.id.effect gives page 1, and any other
            // id gives page 2.
            val position = when (has) {
                R.id.none -> 0
                R.id.effect -> 1
                R.id.makeup -> 2
                else -> 2
            }
            roomEffectPager.currentItem = position
        }
    }

    override fun getTheme(): Int {
        return R.style.FilterDialogStatusBar
    }
}
