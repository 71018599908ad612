/*
 * Handles the dismissal of a full-screen reward ad shown for one RoomAsset. It decides from the
 * manager's per-asset ad state whether the gift is granted. If granted, the asset goes to a Locked
 * state with a timer length from feature config, a fresh lock timer is started and a
 * RoomStateAsset event is posted. Otherwise a RoomStateClosed event is posted. Either way the
 * manager's own dismissal handler runs last.
 */
package io.garbebex.valtara.domain.mining;

import kotlinx.coroutines.Job;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.common.viewmodel.EventLiveData;

import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState;
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

import app.room.state2.MiningRepository;
import app.room.state2.RoomStateAsset;
import app.room.state2.RoomStateClosed;
import app.room.state2.RoomStateDefault;

public final class RewardAdCallback extends FullScreenContentCallback {
    public final RewardGiftManager controller;
    public final RoomAsset asset;

    public RewardAdCallback(RewardGiftManager controller, RoomAsset asset) {
        this.controller = controller;
        this.asset = asset;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        RewardGiftManager manager = this.controller;
        EventLiveData eventQueue = manager.getEventQueue();
        // Only a RoomStateDefault entry grants the gift; any other state, or no entry at all (null
        // fails instanceof), takes the else branch.
        if (manager.getAdStates().get(this.asset.getId()) instanceof RoomStateDefault) {
            com.bumptech.glide.d_2.t(manager, "Reward ad dismissed. Impression is confirmed, exposing gift to the user");
            // The entry is removed so that a later check for this asset id no longer finds a
            // RoomStateDefault and does not grant again from it.
            manager.getAdStates().remove(this.asset.getId());
            MiningRepository assetController = manager.repository;
            RoomAsset roomAsset = this.asset;
            RewardAssetState.Locked locked = new RewardAssetState.Locked(assetController.getFeatureConfig().getLongValue(GarbebexFeature.ADS_GIFT_TIMER));
            assetController.updateAssetState(roomAsset, locked);
            Job timerJob = assetController.getLockTimers().get(roomAsset.getId());

            // Any lock timer job already stored for this asset id is cancelled before a new one is
            // launched, so an older timer does not keep running beside the new one.
            if (timerJob != null) {
                timerJob.cancel(null);
            }
            RewardRoomAssetControllerKt.launchLockTimer(assetController.getScope(), assetController, roomAsset);
            eventQueue.i(new RoomStateAsset(this.asset));
        } else {
            com.bumptech.glide.d_2.M(manager, "We assume that ad was not watched completely. Gift will be not given to user");
            eventQueue.i(RoomStateClosed.instance);
        }

        // Runs after the event is posted in both branches.
        manager.onAdDismissedFullScreenContent();
    }
}
