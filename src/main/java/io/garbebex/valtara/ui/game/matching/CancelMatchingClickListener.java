/*
 * Gives the cancel button the same effect as the matching screen's back callback. A click launches
 * cancelMatching on the fragment's view model without waiting for it, then tries
 * AppUtils.finishActivityIfRoot, catching any Throwable into createFailure so the click handler
 * does not throw.
 */
package io.garbebex.valtara.ui.game.matching;

import coroutines.CoroutineBuilders;

import android.view.View;

import androidx.lifecycle.k_2;

import app.support.utils.AppUtils;

public final class CancelMatchingClickListener implements View.OnClickListener {
    public final GameMatchingFragment fragment;

    public CancelMatchingClickListener(GameMatchingFragment gameMatchingFragment) {
        this.fragment = gameMatchingFragment;
    }

    @Override
    public final void onClick(View view) {
        GameMatchingFragment gameMatchingFragment = this.fragment;
        GameMatchingViewModel viewModel = gameMatchingFragment.getViewModel();
        // Throws NullPointerException if the fragment returns no view model, before anything is
        // launched.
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
