/*
 * Returns the kotlinx serializer of RaisedTicket's IssueType through its companion.
 */
package io.garbebex.help.domain.entity.ticket;

import kotlinx.serialization.KSerializer;

public final class TicketCompanion {
    public final KSerializer serializer() {
        return RaisedTicket.IssueType.Companion.serializer();
    }
}
