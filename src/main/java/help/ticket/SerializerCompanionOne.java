/*
 * Returns the single RaisedTicketSerializer instance as a raw kotlinx KSerializer.
 */
package help.ticket;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanionOne {
    public final KSerializer serializer() {
        return RaisedTicketSerializer.INSTANCE;
    }
}
