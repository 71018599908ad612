// A plain stand-in for firebase-analytics' FirebaseAnalytics (the analytics SDK is not served): one
// instance per process; logEvent sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Logs nothing: no analytics backend is in the build. */
    public void logEvent(String name, Bundle params) {
    }

    /** Sets nothing: no analytics backend is in the build. */
    public void setUserProperty(String name, String value) {
    }
}
