/*
 * Deferred actions bound to a MessagesView, with each instance fixed by an index to one behaviour.
 * Some ask the view's listener to retry, while others resolve the current participant or its
 * member id, with a fallback when no listener or participant is available. The listener is fetched
 * from the view on every invoke(), so a listener set or cleared after construction is seen.
 */
package app.chat.popup;

import VA.q_2;

import app.liveroom.event.DefaultRoomMember;

import io.garbebex.valtara.domain.entity.ChatParticipant;
import io.garbebex.valtara.ui.view.chat.MessagesView;

public final class MessagesViewTask implements kB.a_2 {
    // Selects which action invoke() performs
    public final int index;
    public final MessagesView view;

    public MessagesViewTask(MessagesView messagesView, int i) {
        this.index = i;
        this.view = messagesView;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 7 are matched explicitly; any other value takes the default branch, which
        // behaves like index 6.
        switch (this.index) {
            case 0: {
                ChatParticipantCallbacks listener = this.view.getListener();
                return q_2.a;
            }
            case 1: {
                ChatParticipantCallbacks listener = this.view.getListener();
                ChatParticipant participant;
                String memberId = null;
                // A missing listener and a listener with no participant both leave memberId null,
                // so the caller gets an empty string rather than null.
                if (!(listener == null || (participant = listener.getParticipant()) == null)) {
                    memberId = participant.getMemberId();
                }
                return memberId == null ? "" : memberId;
            }
            case 2: {
                ChatParticipantCallbacks listener = this.view.getListener();
                if (listener != null) {
                    // Indexes 2, 3, 4, 5 and 7 all do the same thing: they retry only if a
                    // listener is set, and otherwise do nothing.
                    listener.onRetry();
                }
                return q_2.a;
            }
            case 3: {
                ChatParticipantCallbacks listener = this.view.getListener();
                if (listener != null) {
                    listener.onRetry();
                }
                return q_2.a;
            }
            case 4: {
                ChatParticipantCallbacks listener = this.view.getListener();
                if (listener != null) {
                    listener.onRetry();
                }
                return q_2.a;
            }
            case 5: {
                ChatParticipantCallbacks listener = this.view.getListener();
                if (listener != null) {
                    listener.onRetry();
                }
                return q_2.a;
            }
            case 6: {
                ChatParticipantCallbacks listener = this.view.getListener();
                ChatParticipant chatParticipant = null;
                if (listener != null) {
                    chatParticipant = listener.getParticipant();
                }
                // A missing listener or participant yields DefaultRoomMember.defaultParticipant()
                // in its place instead of null.
                return chatParticipant == null ? DefaultRoomMember.defaultParticipant() : chatParticipant;
            }
            case 7: {
                ChatParticipantCallbacks listener = this.view.getListener();
                if (listener != null) {
                    listener.onRetry();
                }
                return q_2.a;
            }
            default: {
                ChatParticipantCallbacks listener = this.view.getListener();
                ChatParticipant chatParticipant = null;
                if (listener != null) {
                    chatParticipant = listener.getParticipant();
                }
                return chatParticipant == null ? DefaultRoomMember.defaultParticipant() : chatParticipant;
            }
        }
    }
}
