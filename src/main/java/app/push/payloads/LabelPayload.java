package app.push.payloads;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LabelPayload {

    public static final LabelPayloadCompanion Companion;
    public final String description;
    public final String subtitle;
    public final String title;

    static {
        Companion = new LabelPayloadCompanion();
    }

    public LabelPayload(int seen, String title, String subtitle, String description) {
        // All three low bits must be set, one per text field; e.g. seen 5 lacks bit 1 and throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, PushUserProfileSerializer.instance.getDescriptor());
            // The call above always throws
            throw null;
        } else {
            this.title = title;
            this.subtitle = subtitle;
            this.description = description;
        }
    }
}
