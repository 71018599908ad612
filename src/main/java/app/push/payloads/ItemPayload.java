/*
 * Serializable push payload with two required fields, an item and label extras. The constructor
 * throws a missing-field exception unless the seen mask shows that both were read.
 */
package app.push.payloads;

import app.model.serial.FourPartPayload;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ItemPayload {

    public static final ItemPayloadCompanion Companion;
    public final LabelPayload extras;
    public final FourPartPayload item;

    static {
        Companion = new ItemPayloadCompanion();
    }

    public ItemPayload(int seen, FourPartPayload fourPartPayload, LabelPayload labelPayload) {
        // Both low bits must be set; for example, a seen value of 1 gives 1 & 3 = 1, which is not
        // 3, so it throws, while a value of 7 passes because the higher bits are ignored.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PushQuizHasStartedSerializer.INSTANCE.getDescriptor());
            // The call above always throws
            throw null;
        } else {
            this.item = fourPartPayload;
            this.extras = labelPayload;
        }
    }
}
