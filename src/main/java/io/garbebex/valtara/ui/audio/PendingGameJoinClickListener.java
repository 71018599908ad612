/*
 * Click listener bound to one fragment and one GameChildSession; each click takes the session's
 * room id and hands it, with the fragment, to joinPendingGameRoomCoroutine.
 */
package io.garbebex.valtara.ui.audio;

import android.view.View;

import io.garbebex.valtara.domain.entity.game.GameChildSession;

public final class PendingGameJoinClickListener implements View.OnClickListener {
    public final CylaRaFragment fragment;
    public final GameChildSession game;

    public PendingGameJoinClickListener(CylaRaFragment fragment, GameChildSession game) {
        this.fragment = fragment;
        this.game = game;
    }

    @Override
    public final void onClick(View it) {
        // The room id is read from the session on every click rather than stored at construction.
        String roomId = this.game.getRoomId();
        CylaRaFragment roomFragment = this.fragment;
        roomFragment.getClass();
        // Opens the join confirmation for that room.
        JoinPendingGameRoomCoroutineKt.joinPendingGameRoomCoroutine(roomFragment, roomId);
    }
}
