/*
 * FocusState subtype carrying one RoomAsset, fixed at construction; the constructor does not
 * reject null.
 */
package app.room.state2;

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset;

public final class RoomStateAsset extends FocusState {

    public final RoomAsset asset;

    public RoomStateAsset(RoomAsset roomAsset) {
        this.asset = roomAsset;
    }
}
