/*
 * When invoked, shows a short toast on the fragment and then asks the fragment's view model to
 * revoke the call options, returning Unit.
 */
package io.garbebex.astro.ui.home;

import coroutines.CoroutineBuilders;

import kotlin.Unit;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import functions.Provider;

public final class AstroRevokeCallAction implements Provider {
    public final AstroHomeFragment fragment;

    public AstroRevokeCallAction(AstroHomeFragment astroHomeFragment) {
        this.fragment = astroHomeFragment;
    }

    @Override // functions.Provider
    public final Object invoke() {
        AstroHomeFragment astroHomeFragment = this.fragment;
        // requireContext throws if the fragment is not attached. A duration of 0 is
        // Toast.LENGTH_SHORT, and the toast is shown before the revoke call.
        Toast.makeText(astroHomeFragment.requireContext(), 2132017303, 0).show();
        AstroHomeViewModel viewModel = astroHomeFragment.getViewModel();
        viewModel.revokeCallOptions();
        return Unit.INSTANCE;
    }
}
