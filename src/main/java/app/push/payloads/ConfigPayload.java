/*
 * Serializable push payload with one required field. The constructor takes a bit mask of the
 * fields that were read and throws a missing-field exception unless that field was seen. The
 * companion returns the serializer that is also used for the error descriptor.
 */
package app.push.payloads;

import app.model.serial.FourPartPayload;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ConfigPayload {

    public static final SerializerCompanion Companion;

    public final FourPartPayload payload;

    static {
        Companion = new SerializerCompanion();
    }

    public ConfigPayload(int seen, FourPartPayload payload) {
        // Bit 0 marks that the payload was read; for example, a seen value of 0 throws, while 1
        // stores the payload.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PushInviteToLiveRoomSerializer.INSTANCE.getDescriptor());
            // The call above always throws
            throw null;
        } else {
            this.payload = payload;
        }
    }
}
