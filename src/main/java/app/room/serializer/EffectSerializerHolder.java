/*
 * Gives out the shared EffectLayoutParamsSerializer instance as its serializer.
 */
package app.room.serializer;

import kotlinx.serialization.KSerializer;

public final class EffectSerializerHolder {
    public final KSerializer serializer() {
        return EffectLayoutParamsSerializer.INSTANCE;
    }
}
