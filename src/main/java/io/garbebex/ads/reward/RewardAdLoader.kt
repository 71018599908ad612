/*
 * Loads a rewarded ad and publishes its progress through a LiveData state: Empty, then Loading,
 * then either RewardedAdHolder or ErrorOccurred. requestAd resets the state to Empty and hands off
 * to executeRequest, which performs the load. The load itself runs on the main thread, with an
 * optional delay and an overall timeout, both read in seconds from remote feature config.
 */
package io.garbebex.ads.reward

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.network.response.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.ads3.Empty
import app.ads3.ErrorOccurred
import app.ads3.Loading
import app.ads3.RewardedAdHolder
import app.ads3.UiState2

class RewardAdLoader(
    private val context: Context,
    private val featureConfig: RemoteFeatureConfig,
    private val adUnitId: String
) {

    /**
     * Starts as Empty. Both entry points read it through getState to detect a load already in
     * flight.
     */
    val stateLiveData = MutableLiveData<UiState2>(Empty.instance)

    suspend fun executeRequest() {
        // Returns early while a load is in progress, so overlapping calls do not start a second
        // RewardedAd.load.
        if (getState() is Loading) {
            d_2.M(this, "reward ad is already loading")
            return
        }

        setState(Loading())

        loadRewardAd().apply {
            if (isSuccess) {
                setState(RewardedAdHolder(getOrThrow()))
            }
            // Any failure, including the timeout built in loadRewardAd, is wrapped as a
            // RewardAdErrorException if it is not one already. The state then becomes
            // ErrorOccurred.
            exceptionOrNull()?.let { rewardAdError ->
                val exception = if (rewardAdError is RewardAdErrorException) rewardAdError else
                    RewardAdErrorException.UnknownRewardAdException(rewardAdError)
                setState(ErrorOccurred())
                return
            }

        }
    }

    suspend fun requestAd () {
        if (getState() is Loading) {
            d_2.M(this, "reward ad is already loading")
            return
        }

        setState(Empty.instance)

        executeRequest()
    }


    fun getState(): UiState2 = stateLiveData.value ?: Empty.instance

    fun setState(state: UiState2) {
        // LiveData.value may only be assigned on the main thread, so executeRequest and requestAd
        // must be called from it.
        stateLiveData.value = state
        d_2.t(this, "reward ad request state changed: $state, thread: [${Thread.currentThread().name}]")
    }

    private suspend fun loadRewardAd(): Either<RewardedAd> = withContext(Dispatchers.Main.immediate) {
        // Config values are in seconds. For example, a value of 10 becomes 10000 ms, and the
        // optional delay counts against this same timeout.
        val timeoutMillis =
            featureConfig.getLongValue(GarbebexFeature.REWARD_AD_LOADING_TIMEOUT) * 1000
        // Use withTimeoutOrNull to handle the timeout
        withTimeoutOrNull(timeoutMillis) {
            // Kotlin coroutines delay for the specified milliseconds
            val loadDelay = featureConfig.getLongValue(GarbebexFeature.REWARD_AD_LOADING_DELAY) * 1000
            if (loadDelay > 0) withContext(Dispatchers.Default) {
                delay(featureConfig.getLongValue(GarbebexFeature.REWARD_AD_LOADING_DELAY) * 1000)
            }

            // Suspends until RewardAdLoadListener resumes with the ad or a failure. If the timeout
            // fires first, withTimeoutOrNull yields null, and the elvis operator turns that into
            // RewardAdTimeoutException.
            suspendCancellableCoroutine { base ->
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    context,
                    adUnitId,
                    adRequest,
                    RewardAdLoadListener(base)
                )
            }
        } ?: Either.failure(RewardAdErrorException.RewardAdTimeoutException())
    }

}
