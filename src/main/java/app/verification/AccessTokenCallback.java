/*
 * Verifies an installation with a token and, when the reply carries an access token, reports it
 * and starts a profile check with it. execute picks one of two InstallationApi calls by
 * state.useInstallation and enqueues this object as the callback; onResult reads the reply map,
 * reports accessToken and requestNonce, then enqueues TokenApi.verifyProfile with an
 * ObjectStringBuilder as the next callback. token, installationModel, profile and state must all
 * be set before execute.
 */
package app.verification;

import app.profile.ObjectStringBuilder;

import app.network.VerificationBaseCallback;

import app.session.VerificationState;

import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;
import com.truecaller.android.sdk.common.models.TrueProfile;
import com.truecaller.android.sdk.common.models.VerifyInstallationModel;

import java.util.Map;

import app.sdk.VerificationParams;

import app.api.InstallationApi;
import app.api.TokenApi;

public final class AccessTokenCallback extends VerificationBaseCallback {

    public String token;
    public VerifyInstallationModel installationModel;
    public TrueProfile profile;
    public VerificationState state;

    public AccessTokenCallback(VerificationCallback callback, boolean isAgain, int requestType) {
        super(callback, isAgain, requestType);
    }

    @Override
    public final void execute() {
        // A null state makes this line throw NullPointerException, so state has to be assigned
        // first.
        boolean useInstallation = state.useInstallation;
        String accessToken = this.token;
        VerifyInstallationModel installationModel = this.installationModel;
        InstallationApi installationService = (InstallationApi) state.installationService;
        // Both branches send the same three arguments and differ only in which endpoint method is
        // called.
        if (useInstallation) {
            String installationId = (String) state.installId;
            installationService.verifyInstallationWithToken(accessToken, installationId, installationModel).enqueue(this);
        } else {
            String installationId = (String) state.installId;
            installationService.verifyInstallation(accessToken, installationId, installationModel).enqueue(this);
        }
    }

    @Override
    public final void onResult(Object result) {
        Map body = (Map) result;
        // A reply without accessToken, an empty map included, is reported as failure code 1.
        if (body.containsKey("accessToken")) {
            String accessToken = (String) body.get("accessToken");
            VerificationParams params = new VerificationParams();
            // put takes the value first and the key second.
            params.put(accessToken, "accessToken");
            String requestNonce = (String) body.get("requestNonce");
            params.put(requestNonce, "requestNonce");
            ((VerificationCallback) callback).onRequestSuccess(requestType, params);
            // Success is reported before the profile request is enqueued, so the caller already
            // has the token whatever the profile call returns.
            TokenApi tokenService = (TokenApi) state.tokenService;
            TrueProfile trueProfile = profile;
            ObjectStringBuilder tokenCallback = new ObjectStringBuilder(accessToken, trueProfile, state);
            // For a token abc the header is "Bearer abc".
            String accessTokenHeader = "Bearer " + accessToken;
            tokenService.verifyProfile(accessTokenHeader, trueProfile).enqueue(tokenCallback);
        } else {
            TrueException exception = new TrueException(1, "Unknown error");
            ((VerificationCallback) this.callback).onRequestFailure(this.requestType, exception);
        }
    }
}
