/*
 * On each click, fetches the fragment's current view model and launches that view model's
 * start-if-available job in the view model's own scope, returning without waiting.
 */
package io.garbebex.auth.presentation.ui.astro.login;

import android.view.View;

import androidx.lifecycle.k_2;

import coroutines.CoroutineBuilders;

public final class AstroLoginClickListener implements View.OnClickListener {
    public final AstroLoginFragment fragment;

    public AstroLoginClickListener(AstroLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AstroLoginViewModel viewModel = this.fragment.getViewModel();
        CoroutineBuilders.launch(k_2.m(viewModel), null, null, new AstroLoginViewModel$startTrueCallerIfAvailable$1(viewModel, null), 3);
    }
}
