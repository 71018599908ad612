/*
 * Returns the single TicketEntitySerializer instance as a raw kotlinx KSerializer.
 */
package help.ticket;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionTwo {
    public final KSerializer serializer() {
        return TicketEntitySerializer.INSTANCE;
    }
}
