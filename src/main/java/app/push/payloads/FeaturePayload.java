/*
 * Serializable push payload with two required fields: feature info and label extras. The
 * constructor checks the seen bit mask and throws a missing-field exception unless both fields
 * were read.
 */
package app.push.payloads;

import app.model.serial.FivePartPayload;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FeaturePayload {

    public static final FeaturePayloadCompanion Companion;

    public final LabelPayload extras;
    public final FivePartPayload featureInfo;

    static {
        Companion = new FeaturePayloadCompanion();
    }

    public FeaturePayload(int seen, FivePartPayload featureInfo, LabelPayload labelPayload) {
        // Both low bits must be set; for example, a seen value of 2 gives 2 & 3 = 2, which is not
        // 3, so it throws, while a value of 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, PushInviteToRoomSerializer.INSTANCE.getDescriptor());
            // The call above always throws
            throw null;
        } else {
            this.featureInfo = featureInfo;
            this.extras = labelPayload;
        }
    }
}
