package app.valtara.state2;

import app.base.BaseState;

import kB.k_2;

/**
 * Mutable holder: every field is public and non-final, and stays null until assigned.
 */
public final class ValtaRaState extends BaseState {
    public k_2 valtaRaFlow;
    public k_2 chatFlow;
    public k_2 errorFlow;
    public k_2 leaderboardFlow;
    public kB.a_2 uiEvent;
    /** Long click on a message: (view, message). */
    public kotlin.jvm.functions.Function2<? super android.view.View, ? super app.room.message.RoomMessage, ?> onMessageLongClick;

    public ValtaRaState() {
    }

    /**
     * MessagesView's form for the message lists: the member click, the retry task (no field holds it), the long
     * click (null for the pinned strip), the reply, delete and pin callbacks, and the current participant's
     * provider (PinnedMessageLongClickListener reads it from uiEvent).
     */
    public ValtaRaState(k_2 valtaRaFlow, kB.a_2 retry,
            kotlin.jvm.functions.Function2<? super android.view.View, ? super app.room.message.RoomMessage, ?> onMessageLongClick,
            k_2 chatFlow, k_2 errorFlow, k_2 leaderboardFlow, kB.a_2 uiEvent) {
        this.valtaRaFlow = valtaRaFlow;
        this.onMessageLongClick = onMessageLongClick;
        this.chatFlow = chatFlow;
        this.errorFlow = errorFlow;
        this.leaderboardFlow = leaderboardFlow;
        this.uiEvent = uiEvent;
    }
}
