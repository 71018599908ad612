package io.garbebex.ads.reward

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import io.garbebex.network.response.Either
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Turns the load callbacks into a suspended result; each callback resumes the continuation once.
 */
class RewardAdLoadListener(
    private val continuation: CancellableContinuation<Either<RewardedAd>>
) : RewardedAdLoadCallback() {

    /**
     * The LoadAdError is not forwarded, so callers get a failure with a null cause.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Handle the ad failure and resume the continuation with a failure result
        continuation.resume(
            Either.failure(RewardAdErrorException.RewardAdFailureException(null))
        )
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // Resume the continuation with the loaded ad
        continuation.resume(Either(ad))
    }
}
