/*
 * Companion that returns the serializer used by ItemPayload.
 */
package app.push.payloads;

import kotlinx.serialization.KSerializer;

public final class ItemPayloadCompanion {

    public final KSerializer serializer() {
        return PushQuizHasStartedSerializer.INSTANCE;
    }
}
