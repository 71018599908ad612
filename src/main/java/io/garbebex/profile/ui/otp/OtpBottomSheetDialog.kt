/*
 * Screen for entering an OTP to link a phone number. It takes otpData from its navigation
 * arguments, builds OtpViewModel through Koin with that data and itself, binds the view model and
 * a click listener to the layout, and watches messageEvent. Error and Success states each show a
 * toast and send a boolean under "EXTRA_LINKING_RESULT" as the "EXTRA_LINKING_KEY" fragment
 * result, and only Success closes the screen. The verify button is hidden while the keyboard is
 * visible.
 */
package io.garbebex.profile.ui.otp

import app.common.viewmodel.AppViewModel
import io.garbebex.profile.R
import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.ui.binding2.BaseBindingFragment
import app.binding.OtpVerificationBinding
import app.dispatch.ActionDispatcher
import insets.applyEdgePaddings
import keyboard.observeImeVisibility
import utils.navigateBack
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OtpBottomSheetDialog : BaseBindingFragment<OtpVerificationBinding>(R.layout.bottom_sheet_otp) {

    override fun createComponent(): AppViewModel = viewModel

    internal val args by navArgs<ValueHolder>()
    /**
     * The parameters matter only when the view model is first created; requireNotNull throws
     * IllegalArgumentException on first access if otpData is null.
     */
    internal val viewModel by viewModel<OtpViewModel> {
        parametersOf(requireNotNull(args.otpData), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is nullable, and this code expects it to be set once super.onViewCreated has
        // returned.
        binding!!.apply {
            mOtpStateHandler = this@OtpBottomSheetDialog.viewModel
            // Makes the layout's bound observables follow the view's lifecycle instead of the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setClickHandler(OtpClickListener(this@OtpBottomSheetDialog))
            setupGradientText()
            // Completing all OTP digits starts verification without a button press (ActionDispatcher.a: the typed code
            // goes to the view model first).
            otpView.setOtpCompletionListener(ActionDispatcher(this@OtpBottomSheetDialog, 0)::a)
            observeViewModelEvent()
            verifyButton.applyEdgePaddings(9, false)
            otpRoot.applyEdgePaddings(6, true)
            (activity as? Activity)?.observeImeVisibility { visible ->
                if (visible) {
                    // Safe calls make a callback that arrives after binding is cleared do nothing.
                    binding?.verifyButton?.isVisible = false
                } else {
                    binding?.verifyButton?.isVisible = true
                }
            }
        }
    }

    private fun OtpVerificationBinding.setupGradientText() {
        timerText.apply {
            // The gradient runs from (0,0) to (half the text width, textSize), and CLAMP extends
            // the last colour past that point. For text 200px wide at size 40 it ends at (100,40),
            // so the right half is orange. It is measured from the text present at setup.
            val textWidth = paint.measureText(this.text.toString())
            val x2: Float = textWidth / 2
            val y2: Float = this.textSize
            val gradient = LinearGradient(
                0f, 0f, x2, y2, intArrayOf(
                    Color.parseColor("#D55CFF"),  // Purple, Pink, Orange
                    Color.parseColor("#F85B90"),
                    Color.parseColor("#EBA562")
                ), null,
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
        }
    }

    private fun OtpVerificationBinding.observeViewModelEvent() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        this@OtpBottomSheetDialog.viewModel.messageEvent.observe(viewLifecycleOwner, ::handleLinkingResult)
    }

    private fun handleLinkingResult(state: OtpViewState) {
        when(state) {
            is OtpViewState.Error -> {
                // A null message falls back to the generic error string; the screen stays open so
                // the user can retry.
                val message = state.errorMessage
                    ?: getString(R.string.common_something_went_wrong)
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
                setFragmentResult("EXTRA_LINKING_KEY", bundleOf("EXTRA_LINKING_RESULT" to false))
            }

            is OtpViewState.Success -> {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.common_phone_linked),
                    Toast.LENGTH_LONG
                ).show()
                // Sends true and then closes the screen; Loading and other states send nothing.
                setFragmentResult("EXTRA_LINKING_KEY", bundleOf("EXTRA_LINKING_RESULT" to true))
                navigateBack()
            }

            else -> Unit
        }
    }
}
