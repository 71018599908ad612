/*
 * Supplies kotlinx.serialization with a KSerializer for RewardAssetState through the serializer()
 * method.
 */
package app.room.asset2;

import kotlinx.serialization.KSerializer;

import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState;

public final class RewardAssetStateCompanion {
    public final KSerializer serializer() {
        // Hands on to RewardAssetState's own serializer.
        return RewardAssetState.Companion.serializer();
    }
}
