package io.garbebex.ads.reward

/**
 * Why a reward ad could not be had: the ad network refused it, the load took too long, or some
 * other error came up.
 */
sealed class RewardAdErrorException(cause: Throwable?) : Exception(cause) {

    class RewardAdFailureException(cause: Throwable?) : RewardAdErrorException(cause)

    class RewardAdTimeoutException : RewardAdErrorException(null)

    class UnknownRewardAdException(cause: Throwable?) : RewardAdErrorException(cause)
}
