/*
 * Callback interface with a single method that receives one RoomAsset.
 */
package gifting;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

public interface RoomAssetCallback {
    void onAssetSelected(RoomAsset roomAsset);
}
