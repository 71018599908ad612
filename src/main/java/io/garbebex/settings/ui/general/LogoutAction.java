package io.garbebex.settings.ui.general;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import scheduling.BackgroundDispatcher;
import scheduling.CoroutineContext;

import kotlin.Unit;

import androidx.lifecycle.k_2;

import kotlinx.coroutines.CoroutineScope;

import functions.Provider;

// Starts the logout in the settings view model's scope.
public final class LogoutAction implements Provider {
    public final SettingsActivity activity;

    public LogoutAction(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final Object invoke() {
        int defaultValue = SettingsActivity.DEFAULT_VALUE;
        SettingsViewModel viewModel = activity.getEventSource();
        CoroutineScope scope = k_2.m(viewModel);
        CoroutineContext dispatcher = CoroutineDispatchers.dispatcher;
        // Returns Unit at once; the logout runs later on BackgroundDispatcher, so callers cannot
        // rely on it having finished when invoke returns.
        CoroutineBuilders.launch(scope, BackgroundDispatcher.INSTANCE, null, new SettingsViewModel$doLogout$1(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
