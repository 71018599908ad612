/*
 * Click handler on the OTP view model: switching_field 0 verifies the code through
 * BaseOtpViewModel.verifyOtp$default, and any other value asks for a new code.
 */
package app.auth.nav;

import android.view.View;

import io.auth.domain.LoginByPhoneType;
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel;
import io.garbebex.auth.presentation.ui.otp.RequestOtpAction;

public final class OtpScreenClickListener implements View.OnClickListener {
    public final int switching_field;

    public final OtpViewModel viewModel;

    public OtpScreenClickListener(OtpViewModel otpViewModel, int i) {
        this.switching_field = i;
        this.viewModel = otpViewModel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        if (i == 0) {
            BaseOtpViewModel.verifyOtp$default(this.viewModel, null, 3);
            return;
        }
        OtpViewModel otpViewModel = this.viewModel;
        boolean z = otpViewModel.canResend;
        // A resend happens only while canResend is true; it dispatches a RequestOtpAction built
        // from the argument's login type. Otherwise the click does nothing.
        if (z) {
            LoginByPhoneType loginType = otpViewModel.argument.loginType;
            if (z) {
                otpViewModel.dispatch(new RequestOtpAction(otpViewModel, loginType));
            }
        }
    }
}
