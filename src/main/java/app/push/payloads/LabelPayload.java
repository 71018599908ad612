package app.push.payloads;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LabelPayload {

    public static final LabelPayloadCompanion Companion;
    public final String id;
    public final String name;
    public final String photo;

    static {
        Companion = new LabelPayloadCompanion();
    }

    public LabelPayload(int seen, String id, String name, String photo) {
        // All three low bits must be set, one per field (id, name, photo); e.g. seen 5 lacks bit 1 and throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PushUserProfileSerializer.INSTANCE.getDescriptor());
            // The call above always throws
            throw null;
        } else {
            this.id = id;
            this.name = name;
            this.photo = photo;
        }
    }
}
