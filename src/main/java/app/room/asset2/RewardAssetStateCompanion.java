package app.room.asset2;

import kotlinx.serialization.KSerializer;

import io.garbebex.valtara.domain.entity.room_asset.RewardAssetState;

public final class RewardAssetStateCompanion {
    public final KSerializer serializer() {
        // Reads the serializer from RewardAssetState's cached delegate on each call.
        return (KSerializer) RewardAssetState.$cachedSerializer$delegate.getValue();
    }
}
