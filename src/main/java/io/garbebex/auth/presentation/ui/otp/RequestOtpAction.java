/*
 * Restarts OTP delivery for any BaseOtpViewModel using the stored login method: invoke clears the
 * previous attempt, then launches the request step and the resend countdown as two independent
 * jobs in the view model's scope.
 */
package io.garbebex.auth.presentation.ui.otp;

import androidx.lifecycle.k_2;

import coroutines.CoroutineBuilders;
import functions.Provider;
import io.auth.domain.LoginByPhoneType;
import kotlin.Unit;

public final class RequestOtpAction implements Provider {
    public final BaseOtpViewModel $viewModel;
    public final LoginByPhoneType $method;

    public RequestOtpAction(BaseOtpViewModel baseOtpViewModel, LoginByPhoneType loginByPhoneType) {
        this.$viewModel = baseOtpViewModel;
        this.$method = loginByPhoneType;
    }

    @Override // functions.Provider
    public final Object invoke() {
        BaseOtpViewModel it;
        it = this.$viewModel;
        // The reset must come before both launches so the new jobs start from a cleared state.
        it.resetOtpState();
        it.otpSubmitted = false;
        CoroutineBuilders.launch(k_2.m(it), null, null, it.requestOtpStep(this.$method), 3);
        CoroutineBuilders.launch(k_2.m(it), null, null, it.resendCountdownStep(), 3);
        return Unit.INSTANCE;
    }
}
