package io.garbebex.valtara.ui.view.chat;

import app.chat.popup.ChatActionCallbacks;
import app.room.message.SelectableRoomMessage;
import app.valtara.state2.ValtaRaState;

import kB.k_2;

/**
 * The message menu's actions for a pinned message: each hands the message to the callback that
 * MessagesView put in the pinned strip's ValtaRaState (pin, delete, and the third row's callback).
 * A callback that is not set drops the action.
 */
public final class PinnedMessageActions implements ChatActionCallbacks {
    public final ValtaRaState callbacks;
    public final SelectableRoomMessage selection;

    public PinnedMessageActions(ValtaRaState callbacks, SelectableRoomMessage selection) {
        this.callbacks = callbacks;
        this.selection = selection;
    }

    @Override
    public void onPin() {
        send(callbacks.leaderboardFlow);
    }

    @Override
    public void onRemove() {
        send(callbacks.errorFlow);
    }

    @Override
    public void onReport() {
        send(callbacks.chatFlow);
    }

    private void send(k_2 callback) {
        if (callback != null) {
            callback.invoke(selection.message);
        }
    }
}
