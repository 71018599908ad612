/*
 * Packs two OTP actions into one callable, with the constructor used deciding the mode. invoke
 * either restarts OTP delivery for a LoginOtpViewModel or starts validation on any
 * BaseOtpViewModel. In both cases it launches the work in the view model's scope and returns at
 * once.
 */
package io.garbebex.auth.presentation.ui.otp;

import androidx.lifecycle.k_2;

import coroutines.CoroutineBuilders;
import functions.Provider;
import io.auth.domain.LoginByPhoneType;
import nav.LoginOtpViewModel;
import kotlin.Unit;

public final class OtpModeAction implements Provider {
    // 0 requests a new OTP, any other value validates the entered one
    public final int mode;
    public final BaseOtpViewModel $viewModel;

    public OtpModeAction(BaseOtpViewModel baseOtpViewModel, boolean flag) {
        this.mode = 1;
        this.$viewModel = baseOtpViewModel;
    }

    @Override // functions.Provider
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // This cast holds because mode 0 is set only by the constructor that takes a
                // LoginOtpViewModel.
                LoginOtpViewModel it = (LoginOtpViewModel) this.$viewModel;
                LoginByPhoneType method = it.args.loginType;
                // The state is reset and otpSubmitted is cleared before either job starts, so
                // neither job sees the previous attempt; the request job and the second job run
                // side by side, not in sequence.
                it.resetOtpState();
                it.otpSubmitted = false;
                CoroutineBuilders.launch(k_2.m(it), null, null, new OtpViewModel$requestOtp$1(it, method, null), 3);
                CoroutineBuilders.launch(k_2.m(it), null, null, new OtpViewModel$requestOtp$2(it, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                BaseOtpViewModel it;
                it = this.$viewModel;
                CoroutineBuilders.launch(k_2.m(it), null, null, new OtpViewModel$validateOtp$1(it, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    public OtpModeAction(LoginOtpViewModel loginOtpViewModel) {
        this.mode = 0;
        this.$viewModel = loginOtpViewModel;
    }
}
