/*
 * Companion that returns the serializer used by FeaturePayload.
 */
package app.push.payloads;

import kotlinx.serialization.KSerializer;

public final class FeaturePayloadCompanion {

    public final KSerializer serializer() {
        return PushInviteToRoomSerializer.INSTANCE;
    }
}
