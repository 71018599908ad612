/*
 * Intercepts back presses on the game room screen and hands them to a HandleBackPressedLambda for
 * the fragment with its flag set to true. It is launched through k_2.k(fragment), and the handler
 * returns without waiting for it.
 */
package io.garbebex.valtara.ui.game.room;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.k_2;

import activity.BackPressedCallback;

public final class RoomBackPressedCallback extends BackPressedCallback {
    public final GameRoomFragment fragment;

    public RoomBackPressedCallback(GameRoomFragment gameRoomFragment) {
        super(true);
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        GameRoomFragment gameRoomFragment = this.fragment;
        gameRoomFragment.getClass();
        CoroutineBuilders.launch(k_2.k(gameRoomFragment), null, null, new HandleBackPressedLambda(gameRoomFragment, true), 3);
    }
}
