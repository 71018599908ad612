/*
 * Exposes PushRoomShortSerializer as FourPartPayload's serializer through
 * FourPartPayload.Companion.
 */
package app.model.serial;

import kotlinx.serialization.KSerializer;

public final class FourPartPayloadCompanion {

    public final KSerializer<FourPartPayload> serializer() {
        return PushRoomShortSerializer.INSTANCE;
    }
}
