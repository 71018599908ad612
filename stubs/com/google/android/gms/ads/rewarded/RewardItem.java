// A stand-in for the Google Mobile Ads SDK's earned reward (the SDK is not served); nothing reads its members.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
