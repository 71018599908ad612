/*
 * Companion that returns the serializer used by LabelPayload.
 */
package app.push.payloads;

import kotlinx.serialization.KSerializer;

public final class LabelPayloadCompanion {

    public final KSerializer serializer() {
        return PushUserProfileSerializer.INSTANCE;
    }
}
