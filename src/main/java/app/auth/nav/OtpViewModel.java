package app.auth.nav;

import android.app.Application;

import androidx.lifecycle.k_2;

import coroutines.CoroutineBuilders;

import app.login.LoginAnalytics;

import features.FeatureCheck;

import app.holders.ProviderHolder;

import io.auth.domain.entity.authorization.AuthorizationTarget;
import io.auth.domain.usecase.CheckUserStatusUseCase;
import io.garbebex.auth.domain.manager.otp.OtpManager;
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel;
import io.garbebex.auth.presentation.ui.otp.RequestOtpAction;
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel;

import app.util2.PhoneNumberParser;

import navigation.Navigator;

import app.viewmodel.ViewModelHolder;

/**
 * Adds nothing to BaseOtpViewModel. Every constructor argument is passed straight through in the
 * same order, so both signatures must change together.
 */
public final class OtpViewModel extends BaseOtpViewModel {
    public OtpViewModel(PhoneNumberParser phoneNumberParser, OtpArgumentModel otpArgumentModel, ViewModelHolder viewModelHolder, CheckUserStatusUseCase checkUserStatusUseCase, OtpManager otpManager, AuthorizationTarget authorizationTarget, ProviderHolder providerHolder, FeatureCheck featureCheck, Navigator navigator, LoginAnalytics loginAnalytics, String str, Application application) {
        super(phoneNumberParser, otpArgumentModel, viewModelHolder, checkUserStatusUseCase, otpManager, authorizationTarget, providerHolder, featureCheck, navigator, loginAnalytics, str, application);
        // The sign-in's OTP screen asks for its first code as it opens (the login OTP view model's mode 0).
        dispatch(new RequestOtpAction(this, otpArgumentModel.getLoginType()));
    }

    // A submission checks the typed code (the base's validate step); the success dialog adds nothing here.
    @Override
    protected void onSubmitLater() {
        CoroutineBuilders.launch(k_2.m(this), null, null, validateOtpStep(), 3);
    }

    @Override
    protected void showSuccessDialog() {
    }

    /** The continue button (AstroOtpClickListener): the typed code goes out. */
    public final void onContinueClicked() {
        String otp = getUiState().getOtp().get();
        submitOtp(otp != null ? otp : "");
    }

    /** A solved captcha lets the held-back code go out again, as typed: the continue step. */
    public final void onRecaptchaVerified() {
        onContinueClicked();
    }

    /** The token form of the captcha result: the same step. */
    public final void signIn(String recaptchaResult) {
        onRecaptchaVerified();
    }
}
