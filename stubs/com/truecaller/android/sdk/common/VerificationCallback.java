// A stand-in for the Truecaller SDK's verification callback (the SDK is not served): a request's success with its
// values, or its failure with the SDK's exception. Only the calls the app's verification callbacks make.
package com.truecaller.android.sdk.common;

import app.sdk.VerificationParams;

public interface VerificationCallback {
    void onRequestSuccess(int requestCode, VerificationParams extras);

    void onRequestFailure(int requestCode, TrueException exception);
}
