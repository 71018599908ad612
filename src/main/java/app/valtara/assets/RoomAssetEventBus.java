/*
 * Publishes room asset events through a shared flow with no replay and a ten-slot buffer that
 * drops the oldest event when full.
 */
package app.valtara.assets;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

import kotlinx.coroutines.channels.BufferOverflow;

public final class RoomAssetEventBus {

    public final kotlinx.coroutines.flow.MutableSharedFlow events;

    public final kotlinx.coroutines.flow.MutableSharedFlow mutableEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.DROP_OLDEST);

    public RoomAssetEventBus() {
        this.events = this.mutableEvents;
    }

    public final void emitAsset(RoomAsset roomAsset) {
        // With DROP_OLDEST, tryEmit always succeeds without suspending, so slow collectors lose
        // early events instead of blocking the caller.
        this.mutableEvents.tryEmit(new AssetAdded(roomAsset));
    }

    public final void emitClear() {
        this.mutableEvents.tryEmit(new AssetsCleared());
    }
}
