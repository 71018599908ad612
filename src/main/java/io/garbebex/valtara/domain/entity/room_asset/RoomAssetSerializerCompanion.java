/*
 * Returns RoomAssetSerializer.INSTANCE from the app.room.asset2 package on every call; the class
 * holds no state of its own.
 */
package io.garbebex.valtara.domain.entity.room_asset;

import app.room.asset2.RoomAssetSerializer;
import kotlinx.serialization.KSerializer;

public final class RoomAssetSerializerCompanion {
    public final KSerializer serializer() {
        return RoomAssetSerializer.INSTANCE;
    }
}
