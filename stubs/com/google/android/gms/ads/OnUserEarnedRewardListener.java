// A stand-in for the Google Mobile Ads SDK's reward listener (the SDK is not served): RewardedAd.show hands it
// the reward once the user has watched enough of the ad.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
