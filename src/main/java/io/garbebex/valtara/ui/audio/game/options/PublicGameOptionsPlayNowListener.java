package io.garbebex.valtara.ui.audio.game.options;

import coroutines.CoroutineBuilders;

import android.view.View;

import androidx.lifecycle.k_2;

public final class PublicGameOptionsPlayNowListener implements View.OnClickListener {
    public final PublicGameOptionsDialog dialog;

    public PublicGameOptionsPlayNowListener(PublicGameOptionsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        PublicGameOptionsViewModel viewModel = this.dialog.getViewModel();
        viewModel.getClass();
        // The play-now block is handed to launchIfConnected as its action instead of being
        // launched directly (the view model's playNow does both).
        viewModel.playNow();
    }
}
