/*
 * Immutable pair of a ticket and a list with value equality: two instances are equal when their
 * tickets and their lists are both equal, and hashCode mixes the same two fields.
 */
package app.chat3;

import help.ticket.TicketEntity;

import java.util.ArrayList;

public final class ChatEntity {
    public final TicketEntity ticket;
    public final ArrayList list;

    public ChatEntity(TicketEntity ticket, ArrayList arrayList) {
        this.ticket = ticket;
        this.list = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatEntity)) {
            return false;
        }
        ChatEntity chatEntity = (ChatEntity) obj;
        // Both fields must be non-null here and in hashCode, since each is dereferenced directly.
        return this.ticket.equals(chatEntity.ticket) && this.list.equals(chatEntity.list);
    }

    @Override
    public final int hashCode() {
        // Ticket hash times 31 plus list hash, e.g. ticket 2 and list 5 give 67.
        return this.list.hashCode() + (this.ticket.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChatEntity(ticket=" + this.ticket + ", list=" + this.list + ")";
    }
}
