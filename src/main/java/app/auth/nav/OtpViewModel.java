package app.auth.nav;

import android.app.Application;

import app.login.LoginAnalytics;

import features.FeatureCheck;

import app.holders.ProviderHolder;

import io.auth.domain.entity.authorization.AuthorizationTarget;
import io.auth.domain.usecase.CheckUserStatusUseCase;
import io.garbebex.auth.domain.manager.otp.OtpManager;
import io.garbebex.auth.presentation.ui.otp.BaseOtpViewModel;
import io.garbebex.auth.presentation.ui.otp.model.OtpArgumentModel;

import app.util2.PhoneNumberParser;

import app.permission.PermissionRequester;

import app.viewmodel.ViewModelHolder;

/**
 * Adds nothing to BaseOtpViewModel. Every constructor argument is passed straight through in the
 * same order, so both signatures must change together.
 */
public final class OtpViewModel extends BaseOtpViewModel {
    public OtpViewModel(PhoneNumberParser phoneNumberParser, OtpArgumentModel otpArgumentModel, ViewModelHolder viewModelHolder, CheckUserStatusUseCase checkUserStatusUseCase, OtpManager otpManager, AuthorizationTarget authorizationTarget, ProviderHolder providerHolder, FeatureCheck featureCheck, PermissionRequester resourceProvider, LoginAnalytics loginAnalytics, String str, Application application) {
        super(phoneNumberParser, otpArgumentModel, viewModelHolder, checkUserStatusUseCase, otpManager, authorizationTarget, providerHolder, featureCheck, resourceProvider, loginAnalytics, str, application);
    }
}
