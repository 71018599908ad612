// A stand-in for the Truecaller sign-in SDK's authorization result (not served by Maven Central).
package com.truecaller.android.sdk.oAuth;

public final class TcOAuthData {
    private final String authorizationCode;

    public TcOAuthData(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
