/*
 * Asset event carrying the updated RoomAsset, fixed at construction.
 */
package app.valtara.assets;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

public final class AssetUpdated extends AssetEvent {
    public final RoomAsset asset;

    public AssetUpdated(RoomAsset asset) {
        this.asset = asset;
    }
}
