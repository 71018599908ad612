/*
 * Supplies a blank RoomEffect and gives out RoomEffectSerializer as its serializer.
 */
package app.room.serializer;

import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;

public final class RoomEffectDefaults {
    /**
     * Builds a new instance on each call, with the empty-list singleton in the fourth position.
     */
    public static RoomEffect defaultEffect() {
        return new RoomEffect("", "", "", EmptyList.INSTANCE, "", "");
    }

    public final KSerializer serializer() {
        return RoomEffectSerializer.INSTANCE;
    }
}
