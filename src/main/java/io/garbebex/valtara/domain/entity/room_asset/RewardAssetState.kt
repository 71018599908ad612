package io.garbebex.valtara.domain.entity.room_asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Status of the reward asset.
 * */
@Parcelize
@Serializable
sealed class RewardAssetState : Parcelable {
    /**
     * Neither waiting for an ad nor locked; the sealed class allows only these three states.
     */
    @Parcelize
    @Serializable
    object Idle: RewardAssetState()

    /**
     * Waiting for an ad to be watched.
     * */
    @Parcelize
    @Serializable
    object WaitingAd: RewardAssetState()

    /**
     * Locked for the given number of seconds.
     * */
    @Parcelize
    @Serializable
    class Locked(val remainingTimeInSeconds: Long): RewardAssetState()
}
