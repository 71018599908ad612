package app.ads3

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * UI state carrying a rewarded ad.
 */
class RewardedAdHolder(
    val ad: RewardedAd
) : UiState2()
