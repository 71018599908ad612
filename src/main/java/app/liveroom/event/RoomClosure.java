/*
 * Serializable room event giving a closure reason and a float timeToClose. Its constructor checks
 * that both fields are marked as seen before storing them, and the childSerializers array supplies
 * the enum serializer for reason in field order.
 */
package app.liveroom.event;

import io.garbebex.valtara.domain.entity.ObteVanReason;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import serialsupport.InternalSerializers;

@Serializable
public final class RoomClosure extends RoomEvent2 {
    public static final RoomClosureCompanion Companion = new RoomClosureCompanion();
    /**
     * Entries follow field order: reason uses ObteVanReason's serializer, and timeToClose has a
     * null entry.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{ObteVanReason.Companion.serializer(), null};
    public final ObteVanReason reason;
    public final float timeToClose;

    // Deserialization constructor: bits 0 and 1 of seenFields mark reason and timeToClose as present.
    public RoomClosure(int seenFields, ObteVanReason reason, float timeToClose) {
        // Both bits are required: seenFields 1 (only reason) masks to 1, not 3, and
        // throwMissingField is called with mask 3.
        if (3 != (seenFields & 3)) {
            InternalSerializers.throwMissingField(seenFields, 3, RoomClosureSerializer.INSTANCE.getDescriptor());
        }

        super();
        this.reason = reason;
        this.timeToClose = timeToClose;
    }

    @Override
    public final String toString() {
        // For example a reason printing as X with timeToClose 5 gives RoomClosure(reason=X,
        // timeToClose=5.0).
        StringBuilder builder = new StringBuilder("RoomClosure(reason=");
        builder.append(this.reason);
        builder.append(", timeToClose=");
        builder.append(this.timeToClose);
        builder.append(")");
        return builder.toString();
    }
}
