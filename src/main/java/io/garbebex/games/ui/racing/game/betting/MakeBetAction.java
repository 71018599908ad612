package io.garbebex.games.ui.racing.game.betting;

import DC.A_2;

import VA.q_2;

import androidx.lifecycle.k_2;

public final class MakeBetAction implements kB.a_2 {
    public final BrivaNoBettingViewModel viewModel;

    public MakeBetAction(final BrivaNoBettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BrivaNoBettingViewModel viewModel = this.viewModel;
        BrivaNoBettingViewModel$makeBet$1 block = new BrivaNoBettingViewModel$makeBet$1(viewModel, null);
        // Each invoke launches its own makeBet block. Repeated taps are not merged here.
        A_2.p(k_2.m(viewModel), null, null, block, 3);
        return q_2.a;
    }
}
