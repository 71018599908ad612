/*
 * Serializable room event holding one username. Its constructor checks that the username field was
 * marked as seen before storing it, and toString wraps the name in quotes.
 */
package app.liveroom.event;

import app.dispatch.ComposeNodeHelper;

import kotlinx.serialization.Serializable;

import serialsupport.InternalSerializers;

@Serializable
public final class HostTurnedOffCamera extends RoomEvent2 {
    public static final HostTurnedOffCameraCompanion Companion = new HostTurnedOffCameraCompanion();
    public final String username;

    // Deserialization constructor: bit 0 of seenFields marks username as present.
    public HostTurnedOffCamera(int seenFields, String username) {
        // With seenFields 0 the masked value is 0, not 1, so throwMissingField gets the required
        // mask 1 and the serializer descriptor; values 1 or 3 pass.
        if (1 != (seenFields & 1)) {
            InternalSerializers.throwMissingField(seenFields, 1, HostTurnedOffCameraSerializer.INSTANCE.getDescriptor());
        }

        super();
        this.username = username;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HostTurnedOffCamera(username='");
        return ComposeNodeHelper.concat(builder, this.username, "')");
    }
}
