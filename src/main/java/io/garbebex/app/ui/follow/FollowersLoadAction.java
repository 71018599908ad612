/*
 * Wraps a followers refresh as a no-argument Provider chosen by the mode given at construction:
 * mode 0 starts an initial load, and any other mode starts a load-more. Both branches first mark
 * the view model as loading, then launch the matching coroutine in its viewModelScope, so the job
 * is cancelled when the view model is cleared, and both return Unit.
 */
package io.garbebex.app.ui.follow;

import coroutines.CoroutineBuilders;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import functions.Provider;

public final class FollowersLoadAction implements Provider {
    public final int mode;
    public final FollowersViewModel viewModel;

    public FollowersLoadAction(FollowersViewModel followersViewModel, int i10) {
        this.mode = i10;
        this.viewModel = followersViewModel;
    }

    @Override // functions.Provider
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                FollowersViewModel followersViewModel = this.viewModel;
                // Loading is set before the launch, so the state changes even before the coroutine
                // begins.
                followersViewModel.setLoading();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(followersViewModel), null, null, new FollowersViewModel$onLoad$1$1(followersViewModel, null), 3);
                return Unit.INSTANCE;
            default:
                FollowersViewModel followersViewModel2 = this.viewModel;
                followersViewModel2.setLoading();
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(followersViewModel2), null, null, new FollowersViewModel$onLoadMore$1$1(followersViewModel2, null), 3);
                return Unit.INSTANCE;
        }
    }
}
