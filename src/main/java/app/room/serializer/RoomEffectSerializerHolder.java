/*
 * Gives out the shared EffectSerializer instance as its serializer.
 */
package app.room.serializer;

import kotlinx.serialization.KSerializer;

public final class RoomEffectSerializerHolder {
    public final KSerializer serializer() {
        return EffectSerializer.INSTANCE;
    }
}
