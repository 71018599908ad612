/*
 * Fetches a profile with a bearer token and reports it, stamped with the token and nonce this
 * object holds. execute sends "Bearer " plus token to TokenApi.getAccessToken with this object as
 * the callback; onResult copies token and requestNonce onto the returned TrueProfile and reports
 * it under "profile".
 */
package app.verification;

import app.network.VerificationBaseCallback;

import app.session.VerificationState;

import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;

import app.sdk.VerificationParams;

import app.api.TokenApi;

public final class TokenProfileCallback extends VerificationBaseCallback {

    public String token;
    public String requestNonce;
    public VerificationState retrofit;

    public TokenProfileCallback(VerificationCallback callback, boolean isInstallAgain, int requestType) {
        super(callback, isInstallAgain, requestType);
    }

    @Override
    public final void execute() {
        TokenApi tokenService = (TokenApi) retrofit.tokenService;
        String accessToken = "Bearer " + token;
        tokenService.getAccessToken(accessToken).enqueue(this);
    }

    @Override
    public final void onResult(Object o) {
        TrueProfile trueProfile = (TrueProfile) o;
        // Both fields must be set before the reply arrives, or the reported profile carries nulls.
        trueProfile.accessToken = token;
        trueProfile.requestNonce = requestNonce;
        VerificationParams params = new VerificationParams();
        params.put(trueProfile, "profile");
        ((VerificationCallback) callback).onRequestSuccess(requestType, params);
    }
}
