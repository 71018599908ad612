package app.liveroom.event;

import kotlinx.serialization.KSerializer;

public final class EmptyAlertCompanion {
    /**
     * Callers reach this through EmptyAlert.Companion to get a serializer instance.
     */
    public final KSerializer serializer() {
        return RoomNotDiscoverable.Companion.serializer();
    }
}
