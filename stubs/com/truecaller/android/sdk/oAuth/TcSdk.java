// A stand-in for the Truecaller sign-in SDK (not served by Maven Central): the one-tap flow is never
// usable here, so callers fall back to their other sign-in paths. It starts no flow and reports nothing.
package com.truecaller.android.sdk.oAuth;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import java.util.Locale;

public final class TcSdk {
    private static TcSdk instance;
    private final TcSdkOptions options;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static synchronized void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static synchronized TcSdk getInstance() {
        if (instance == null) {
            throw new IllegalStateException("TcSdk.init() was not called");
        }
        return instance;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setOAuthState(String state) {
    }

    public void setOAuthScopes(String[] scopes) {
    }

    public void setLocale(Locale locale) {
    }

    public void setCodeChallenge(String codeChallenge) {
    }

    public void getAuthorizationCode(Fragment fragment) {
    }

    public void onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
