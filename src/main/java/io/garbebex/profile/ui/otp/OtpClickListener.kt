/*
 * Dispatches clicks from the code sheet by view id: back calls isAtRootDestination on the dialog,
 * resend asks for a new code only while the view model allows it, and submit starts verification.
 */
package io.garbebex.profile.ui.otp

import io.garbebex.profile.R
import android.view.View
import fragmentutils.isAtRootDestination

class OtpClickListener(private val dialog: OtpBottomSheetDialog) : View.OnClickListener {
    private val viewModel: OtpViewModel
        get() = dialog.viewModel

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back_icon -> {
                dialog.isAtRootDestination()
            }

            R.id.resend_button -> {
                if (viewModel.canRequestOtp) {
                    viewModel.requestOtp()
                }
            }

            R.id.submit_button -> {
                viewModel.onVerifyPressed()
            }
        }
    }
}
