/*
 * Keeps the ticket pagination manager and starts the first ticket load in the view model scope as
 * soon as it is built.
 */
package io.garbebex.help.ui.ticket.view;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;

import io.garbebex.help.domain.component.ticket.TicketPaginationManager;

import app.common.viewmodel.AppViewModel;

public final class ViewTicketViewModel extends AppViewModel {
    public final TicketPaginationManager ticketManager;

    public ViewTicketViewModel(Application application, TicketPaginationManager ticketPaginationManager) {
        super(application);
        this.ticketManager = ticketPaginationManager;
        // Runs once per view model, and it is cancelled along with the view model scope.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> ViewTicketViewModelInitialLoadKt.initialLoad(this, c$), 3);
    }
}
