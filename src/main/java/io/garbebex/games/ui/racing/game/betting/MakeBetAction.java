/*
 * Action whose invoke places a bet by passing the stored view model to
 * BrivaNoBettingViewModelMakeBetKt.makeBet, then returns Unit.
 */
package io.garbebex.games.ui.racing.game.betting;

import kotlin.Unit;

public final class MakeBetAction implements kB.a_2 {
    public final BrivaNoBettingViewModel viewModel;

    public MakeBetAction(final BrivaNoBettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        BrivaNoBettingViewModel viewModel = this.viewModel;
        BrivaNoBettingViewModelMakeBetKt.makeBet(viewModel);
        return Unit.INSTANCE;
    }
}
