/*
 * Attaches the given ticket to the shared ChatManager and to its UI state, then loads the chat for
 * that ticket in the view model scope.
 */
package io.garbebex.help.ui.chat;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.chat3.ChatState;

import coroutines.CoroutineBuilders;

import io.garbebex.help.domain.component.chat.ChatManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.ChatTicketPayload;

import help.ticket.TicketEntity;

import app.common.viewmodel.AppViewModel;

public final class ChatViewModel extends AppViewModel {
    public final ChatManager chatManager;

    public ChatViewModel(Application application, ChatManager chatManager, TicketEntity ticketEntity) {
        super(application);
        this.chatManager = chatManager;
        // The ticket is stored on the manager before the state changes, so later work sees both.
        chatManager.ticket = ticketEntity;
        MutableStateFlow mutableStateFlow = chatManager.uiState;
        Object value;
        // Retry until the ticket is attached to the current chat state atomically.
        do {
            // The copy swaps in a ticket payload and carries the current messages over unchanged.
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ((ChatState) value).copy(new ChatTicketPayload(ticketEntity), ((ChatState) value).getMessages())));
        // Launched only after the state update, with the ticket's id.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> FetchChatTaskKt.fetchChatTask(this, ticketEntity.getId(), c$), 3);
    }
}
