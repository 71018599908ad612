// A stand-in for the Google Mobile Ads SDK's entry point (the SDK is not served): there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
