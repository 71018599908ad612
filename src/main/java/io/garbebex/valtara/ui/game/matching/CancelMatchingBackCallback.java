/*
 * Handles a back press on the matching screen by launching the view model's cancelMatching
 * coroutine and then calling AppUtils.finishActivityIfRoot with the fragment. The launch does not
 * wait, so the finish call starts before cancellation completes. A Throwable from the finish call
 * is caught and wrapped by createFailure, so it does not escape the handler.
 */
package io.garbebex.valtara.ui.game.matching;

import coroutines.CoroutineBuilders;

import androidx.lifecycle.k_2;

import activity.BackPressedCallback;
import app.support.utils.AppUtils;

public final class CancelMatchingBackCallback extends BackPressedCallback {
    public final GameMatchingFragment fragment;

    public CancelMatchingBackCallback(GameMatchingFragment gameMatchingFragment) {
        // Passes true, so the callback is enabled from construction.
        super(true);
        this.fragment = gameMatchingFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        GameMatchingFragment gameMatchingFragment = this.fragment;
        GameMatchingViewModel viewModel = gameMatchingFragment.getViewModel();
        viewModel.getClass();
        Object cancelMatching = (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> GameMatchingViewModelCancelMatchingKt.cancelMatching(viewModel, c$);
        CoroutineBuilders.launch(k_2.m(viewModel), null, null, cancelMatching, 3);
        try {
            AppUtils.finishActivityIfRoot(gameMatchingFragment);
        } catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
    }
}
