/*
 * Exposes PushRoomSerializer as FivePartPayload's serializer through FivePartPayload.Companion.
 */
package app.model.serial;

import kotlinx.serialization.KSerializer;

public final class FivePartPayloadCompanion {

    public final KSerializer<FivePartPayload> serializer() {
        return PushRoomSerializer.INSTANCE;
    }
}
