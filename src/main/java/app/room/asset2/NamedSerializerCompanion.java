/*
 * Returns NamedGiftAssetSerializer.INSTANCE as the KSerializer on each serializer() call.
 */
package app.room.asset2;

import kotlinx.serialization.KSerializer;

public final class NamedSerializerCompanion {
    public final KSerializer serializer() {
        return NamedGiftAssetSerializer.INSTANCE;
    }
}
