/*
 * When invoked, gets the activity's SettingsViewModel and launches doLogout on
 * CoroutineDispatchers.IO in the scope k_2.m gives for that view model. It returns Unit without
 * waiting for the logout.
 */
package io.garbebex.settings.ui.general;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import kotlin.coroutines.CoroutineContext;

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
        SettingsViewModel viewModel = activity.getEventSource();
        CoroutineScope scope = k_2.m(viewModel);
        CoroutineContext dispatcher = CoroutineDispatchers.dispatcher;
        // The job belongs to the view model's scope, so it does not depend on the activity staying
        // alive while the logout runs.
        CoroutineBuilders.launch(scope, CoroutineDispatchers.IO, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Unit>, Object>) (s, continuation) -> SettingsViewModelDoLogoutKt.doLogout(viewModel, continuation), 2);
        return Unit.INSTANCE;
    }
}
