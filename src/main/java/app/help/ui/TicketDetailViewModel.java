/*
 * Holds the help repository and a MutableStateFlow of RaiseTicketState, created through GC.g_2.c.
 * The flow starts as the given ticket paired with TicketIdle.INSTANCE, so the first value read is
 * always idle.
 */
package app.help.ui;

import android.app.Application;

import help.ticket.RaiseTicketState;

import io.garbebex.help.data.HelpRepository;
import io.garbebex.help.domain.entity.ticket.RaisedTicket;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.TicketIdle;

public final class TicketDetailViewModel extends Ew.a_2 {
    public final HelpRepository repository;
    public final MutableStateFlow<RaiseTicketState> ticketState;

    public TicketDetailViewModel(Application application, HelpRepository helpRepository, RaisedTicket ticket) {
        super(application);
        this.repository = helpRepository;
        this.ticketState = GC.g_2.c(new RaiseTicketState(ticket, TicketIdle.INSTANCE));
    }
}
