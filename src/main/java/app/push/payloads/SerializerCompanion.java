/*
 * Companion that returns the serializer used by ConfigPayload.
 */
package app.push.payloads;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

    public final KSerializer serializer() {
        return PushInviteToLiveRoomSerializer.INSTANCE;
    }
}
