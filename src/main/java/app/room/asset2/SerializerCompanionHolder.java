/*
 * Returns GiftOptionListSerializer.INSTANCE as the KSerializer on each serializer() call.
 */
package app.room.asset2;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionHolder {
    public final KSerializer serializer() {
        return GiftOptionListSerializer.INSTANCE;
    }
}
