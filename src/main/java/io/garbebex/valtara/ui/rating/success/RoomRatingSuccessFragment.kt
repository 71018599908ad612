/*
 * Shows a rating success screen whose countdown timer and back-press handler exist only between
 * onResume and onPause. Clicks reach onClick through the binding's popup variable, and a click on
 * the success view navigates back.
 */
package io.garbebex.valtara.ui.rating.success

import io.garbebex.valtara.R
import android.os.Bundle
import android.view.View
import app.profile.edit2.ProfileBackCallback
import app.databinding3.MoreToolbarBinding
import app.ui.binding2.BaseBindingFragment
import app.timers.CallbackCountDownTimer
import utils.navigateBack
import insets.setEdgePadding

class RoomRatingSuccessFragment: BaseBindingFragment<MoreToolbarBinding>(R.layout.rating_success), View.OnClickListener {
    private var countDownTimer: CallbackCountDownTimer? = null
    private val onBackPressedCallback = ProfileBackCallback(this, 12)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navIcon.setEdgePadding(14, false)
        binding.popup = this
        binding.moreIcon.setImageResource(R.drawable.ic_star)
    }

    override fun onResume() {
        super.onResume()
        // A new timer is created and started on every resume, replacing the reference to the one
        // cancelled in onPause.
        countDownTimer = CallbackCountDownTimer(this, 5).apply {
            start()
        }
        // Added here and removed in onPause, so back presses are intercepted only while this
        // screen is resumed.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        countDownTimer?.cancel()
        onBackPressedCallback.remove()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fragment_room_rating_success_v3 -> navigateBack()
            else -> {}
        }
    }
}
