/*
 * Asset event carrying the added RoomAsset, fixed at construction.
 */
package app.valtara.assets;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

public final class AssetAdded extends AssetEvent {
    public final RoomAsset asset;

    public AssetAdded(RoomAsset asset) {
        this.asset = asset;
    }
}
