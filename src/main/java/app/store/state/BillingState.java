package app.store.state;

import app.chat.popup.MessagesViewCallback;
import app.chat.popup.MessagesViewTask;

import app.base.BaseState;

/**
 * Both fields are mutable and stay null until assigned.
 */
public final class BillingState extends BaseState {
    public MessagesViewTask purchaseHandler;
    public MessagesViewCallback billingFlow;
    /** Gives the viewer's own member id (MessagesView passes its member-id task). */
    public MessagesViewTask userIdProvider;
}
