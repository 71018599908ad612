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

    public BillingState() {
    }

    /**
     * MessagesView's form for the reply item. The first slot is one this item keeps nothing for (MessagesView passes
     * null); then the member click (ClickActionListener 8 hands it the author), the viewer's member-id task
     * (TipMessageViewHolder compares it with the sender) and the retry task (ClickDispatcher 12's tap).
     */
    public BillingState(Object unused, MessagesViewCallback billingFlow, MessagesViewTask userIdProvider,
            MessagesViewTask purchaseHandler) {
        this.billingFlow = billingFlow;
        this.userIdProvider = userIdProvider;
        this.purchaseHandler = purchaseHandler;
    }
}
