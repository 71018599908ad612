/*
 * Two-method callback: one receives a selected room asset, the other signals a dismissal without
 * one.
 */
package app.gifts;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

public interface RoomAssetListener {
    void onAssetSelected(RoomAsset asset);

    void onDismiss();
}
