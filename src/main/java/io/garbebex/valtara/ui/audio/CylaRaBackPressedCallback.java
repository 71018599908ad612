/*
 * Back-press callback for CylaRaFragment that never handles the press inline: each press launches
 * a coroutine that calls handleBackPressedAfterCheck for the fragment with true.
 */
package io.garbebex.valtara.ui.audio;

import coroutines.CoroutineBuilders;

import androidx.activity.OnBackPressedCallback;

import androidx.lifecycle.k_2;

public final class CylaRaBackPressedCallback extends OnBackPressedCallback {
    public final CylaRaFragment fragment;

    public CylaRaBackPressedCallback(CylaRaFragment fragment) {
        // Passing true enables the callback from construction, so it takes back presses as soon as
        // it is added to a dispatcher.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        CylaRaFragment roomFragment = this.fragment;
        roomFragment.getClass();
        CoroutineBuilders.launch(
                k_2.k(roomFragment),
                null,
                null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> HandleBackPressedKt.handleBackPressedAfterCheck(roomFragment, true, c$),
                3
        );
    }
}
