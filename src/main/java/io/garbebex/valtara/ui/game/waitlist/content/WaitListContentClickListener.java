/*
 * One listener class serves both wait-list buttons, chosen by action. Each branch fetches the
 * content fragment's view model and builds joinWaitList or exitWaitList. It wraps that block in
 * launchWithConnection and launches only the wrapper, so the join or exit runs under whatever
 * conditions that wrapper applies.
 */
package io.garbebex.valtara.ui.game.waitlist.content;

import coroutines.CoroutineBuilders;

import android.view.View;

import androidx.lifecycle.k_2;

public final class WaitListContentClickListener implements View.OnClickListener {
    // 0 joins the wait list, any other value leaves it
    public final int action;
    public final GameWaitListContentFragment fragment;

    public WaitListContentClickListener(GameWaitListContentFragment gameWaitListContentFragment, int i) {
        this.action = i;
        this.fragment = gameWaitListContentFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects join; 1, -1 or any other value takes the default exit branch, so for
        // example action 2 also exits.
        switch (this.action) {
            case 0:
                // The view model is read at click time rather than cached, so each click uses
                // whatever the fragment returns then.
                GameWaitListContentViewModel viewModel = this.fragment.getViewModel();
                viewModel.getClass();
                GameWaitListContentViewModel$joinWaitList$1 joinWaitList = new GameWaitListContentViewModel$joinWaitList$1(viewModel, null);
                GameWaitListContentViewModel$launchWithConnection$1 launchJoin = new GameWaitListContentViewModel$launchWithConnection$1(viewModel, joinWaitList, null);
                CoroutineBuilders.launch(k_2.m(viewModel), null, null, launchJoin, 3);
                return;
            default:
                GameWaitListContentViewModel exitViewModel = this.fragment.getViewModel();
                exitViewModel.getClass();
                GameWaitListContentViewModel$exitWaitList$1 exitWaitList = new GameWaitListContentViewModel$exitWaitList$1(exitViewModel, null);
                GameWaitListContentViewModel$launchWithConnection$1 launchExit = new GameWaitListContentViewModel$launchWithConnection$1(exitViewModel, exitWaitList, null);
                CoroutineBuilders.launch(k_2.m(exitViewModel), null, null, launchExit, 3);
                return;
        }
    }
}
