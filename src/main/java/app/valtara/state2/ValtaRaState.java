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
}
