// A stand-in for the Truecaller SDK's verified profile (the SDK is not served): only the fields the app's
// verification callbacks stamp on it (the access token and the request's nonce).
package com.truecaller.android.sdk.common.models;

import java.io.Serializable;

public class TrueProfile implements Serializable {
    public String accessToken;

    public String requestNonce;
}
