/*
 * Captures a call option and an on/off flag together with the home view model. When invoked, it
 * passes both unchanged to switchCallState and returns Unit.
 */
package io.garbebex.astro.ui.home;

import coroutines.CoroutineBuilders;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import io.profile.domain.entity.profile.CallInformation;

import functions.Provider;

public final class AstroCallToggleAction implements Provider {
    public final CallInformation.Call call;
    public final boolean enable;
    public final AstroHomeViewModel viewModel;

    public AstroCallToggleAction(AstroHomeViewModel astroHomeViewModel, CallInformation.Call call, boolean z10) {
        this.viewModel = astroHomeViewModel;
        this.call = call;
        this.enable = z10;
    }

    @Override // functions.Provider
    public final Object invoke() {
        AstroHomeViewModel viewModel = this.viewModel;
        // The call and the flag are fixed at construction, so every invocation of one instance
        // applies the same switch.
        viewModel.switchCallState(this.call, this.enable);
        return Unit.INSTANCE;
    }
}
