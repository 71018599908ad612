/*
 * On a Play Now click, builds the view model's playNow block, wraps it in its launchIfConnected
 * block and launches only the wrapper, so launchIfConnected decides whether and when playNow runs.
 */
package io.garbebex.valtara.ui.game.options;

import coroutines.CoroutineBuilders;

import android.view.View;

import androidx.lifecycle.k_2;

public final class PlayNowClickListener implements View.OnClickListener {
    public final GameOptionsFragment fragment;

    public PlayNowClickListener(GameOptionsFragment gameOptionsFragment) {
        this.fragment = gameOptionsFragment;
    }

    @Override
    public final void onClick(View view) {
        GameOptionsViewModel viewModel = this.fragment.getViewModel();
        // Null check on the view model, done before either block is built.
        viewModel.getClass();
        GameOptionsViewModel$playNow$1 playNow = new GameOptionsViewModel$playNow$1(viewModel, null);
        GameOptionsViewModel$launchIfConnected$1 launchIfConnected = new GameOptionsViewModel$launchIfConnected$1(viewModel, playNow, null);
        CoroutineBuilders.launch(k_2.m(viewModel), null, null, launchIfConnected, 3);
    }
}
