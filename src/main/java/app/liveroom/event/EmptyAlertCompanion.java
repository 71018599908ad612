package app.liveroom.event;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class EmptyAlertCompanion {
    /**
     * Callers reach this through EmptyAlert.Companion to get a serializer instance. EmptyAlert has no
     * fields, so it is written as an empty object and read back as one shared instance.
     */
    public final KSerializer serializer() {
        return new ObjectSerializer<>("app.liveroom.event.EmptyAlert", new EmptyAlert());
    }
}
