/*
 * Returns GiftOptionsSerializer.INSTANCE as the KSerializer on each serializer() call.
 */
package app.room.asset2;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return GiftOptionsSerializer.INSTANCE;
    }
}
