/*
 * Runs the reward-ad gift flow for room assets. processRewardGift marks the asset as waiting and
 * lets RewardAdStateObserver choose: send the gift through sendGiftRequest, or pass a loaded ad to
 * showRewardAd. Both paths post a room state to eventQueue and set the loader to Empty. Closing
 * the ad requests a new one.
 */
package io.garbebex.valtara.domain.mining

import app.ads3.AppDependencies
import app.ads3.Empty
import android.content.Context
import android.util.Base64
import app.common.viewmodel.EventLiveData
import app.room.state2.MiningRepository
import app.room.state2.MiningSource
import app.room.state2.RoomStateAlternate
import app.room.state2.RoomStateSheet
import app.room.state2.RoomStateShortInfo
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import config.HelpCategory
import io.garbebex.ads.reward.RewardAdLoader
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.valtara.domain.entity.room.RoomShort
import io.profile.data.repository.UserSessionStore
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class RewardGiftManager {

     /**
      * Holds the asset and room of the gift waiting on an ad; the observer reads and clears it,
      * and a new processRewardGift overwrites it.
      */
     var adConfig: HelpCategory? = null
     lateinit var repository: MiningRepository
     lateinit var rewardAds: RewardAdLoader
     lateinit var scope: CoroutineScope
    /**
     * Only the full constructor sets this, so showRewardAd checks isInitialized before reading the
     * user id.
     */
    private lateinit var profileRepository: UserSessionStore
    val adStates = ConcurrentHashMap<String, Any>()
    /**
     * A single observer instance, so observeForever and removeObserver act on the same object.
     */
    private val callback: RewardAdStateObserver = RewardAdStateObserver(this)
    val eventQueue = EventLiveData<Any?>()

    /** The room screen shows each of these messages as a notification (LiveBaseFragment). */
    val alertState = AlertState()

    class AlertState {
        val messages = EventLiveData<String>()
    }

    /** Built bare: repository, rewardAds and scope stay unset until assigned. */
    constructor()

    constructor(
        repository: MiningRepository,
        eventSource: MiningSource,
        profileRepository: UserSessionStore,
        scope: CoroutineScope,
        dependencies: AppDependencies,
        context: Context
    ) {
        this.repository = repository
        this.profileRepository = profileRepository
        this.scope = scope
        // The loader is built with the dependencies' context, while the ad unit id is read through
        // the context passed in.
        this.rewardAds = RewardAdLoader(
            dependencies.context,
            dependencies.settings, context.getString(R.string.ad_unit_id_reward)
        )
    }

    /**
     * Starts the reward-ad gift of asset for room: the asset waits for its ad, and callback, on
     * the ad loader's current state, shows a loaded ad, sends the gift at once while an ad still
     * loads, or lets the asset go idle. The callback removes itself after one answer.
     */
    fun processRewardGift(room: RoomShort, asset: RoomAsset) {
        adConfig = HelpCategory(asset, room)
        repository.updateAssetState(asset, RewardAssetState.WaitingAd)
        rewardAds.stateLiveData.observeForever(callback)
    }

    fun executeRewardAdAfterWaiting(asset: RoomAsset, ad: RewardedAd) {
        scope.launch { showRewardAd(asset, ad) }
    }

    fun onAdDismissedFullScreenContent() {
        // Once the ad is closed, loading the next one starts in scope.
        scope.launch { rewardAds.requestAd() }
    }

    private fun onRewardAdError() {
        scope.launch { rewardAds.requestAd() }
    }

    fun sendGiftRequest(rs: RoomShort) {
        // Posts the room as a RoomStateShortInfo for the screen, then sets the loader to Empty
        // inside scope.
        eventQueue.i(RoomStateShortInfo(rs))
        scope.launch {
            rewardAds.setState(Empty.instance)
        }
    }

    fun showRewardAd(asset: RoomAsset, ad: RewardedAd) {
        val options = ServerSideVerificationOptions.Builder()
        val obj = JSONObject()
        obj.put("Source".lowercase(), "GIFT")
        obj.put("id", asset.id)
        // The custom data is JSON with source GIFT and the asset id, Base64-encoded and then
        // URL-encoded as UTF-8; Base64.DEFAULT adds a trailing newline, which becomes %0A.
        val value = URLEncoder.encode(Base64.encodeToString(obj.toString().toByteArray(), Base64.DEFAULT), "utf-8")

        val builder = options
            .setCustomData(value)
        if (::profileRepository.isInitialized) {
            builder.setUserId(profileRepository.getUserId())
        }
        val verificationOptions = builder.build()
        ad.setServerSideVerificationOptions(verificationOptions)
        ad.fullScreenContentCallback = RewardAdCallback(this, asset)
        // Records RoomStateAlternate for the asset id before the sheet event carrying the ad is
        // posted.
        adStates[asset.id] = RoomStateAlternate.instance

        eventQueue.i(RoomStateSheet(asset.id, ad))
        rewardAds.setState(Empty.instance)
    }
}
