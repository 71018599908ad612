/*
 * Returns the shared RoomClosureSerializer.INSTANCE on every call instead of building a
 * serializer.
 */
package app.liveroom.event;

import kotlinx.serialization.KSerializer;

public final class RoomClosureCompanion {
    public final KSerializer serializer() {
        return RoomClosureSerializer.INSTANCE;
    }
}
