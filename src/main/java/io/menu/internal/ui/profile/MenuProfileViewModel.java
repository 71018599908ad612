/*
 * Exposes the user's profile for the menu's profile section as a state flow that begins in a
 * loading state. On construction it launches two coroutines, one observing the stored profile and
 * one fetching it. Each hands this ViewModel to a top-level function that works on its fields.
 */
package io.menu.internal.ui.profile;

import coroutine.CoroutineBuilders;

import app.common.viewmodel.AppViewModel;

import app.config6.AppInfo;

import app.flow.transform.FlowFactory;

import app.profile3.ProfileSettingsManager;

import state.TicketLoading;

import android.app.Application;

import io.profile.data.repository.UserSessionStore;
import io.profile.domain.usecase.GetUserProfileUseCase;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * ViewModel for the profile section of the menu.
 */
public final class MenuProfileViewModel extends AppViewModel {

    public final GetUserProfileUseCase profileUseCase;
    public final UserSessionStore profileRepository;
    public final ProfileSettingsManager preferences;
    public final AppInfo accountRepository;

    /**
     * Starts at TicketLoading.INSTANCE, so collectors see the initial loading value before any
     * fetch result.
     */
    public final MutableStateFlow mutableProfile = FlowFactory.createStateFlow(TicketLoading.INSTANCE);
    /**
     * Same instance as mutableProfile, not a read-only view, so writes through either name reach
     * every collector.
     */
    public final MutableStateFlow profile = mutableProfile;

    public MenuProfileViewModel(GetUserProfileUseCase useCase,
                                UserSessionStore repository,
                                ProfileSettingsManager preferencesManager,
                                AppInfo appInfo,
                                Application application) {
        super(application);
        this.profileUseCase = useCase;
        this.profileRepository = repository;
        this.preferences = preferencesManager;
        this.accountRepository = appInfo;

        // Start observing & fetching
        CoroutineBuilders.launch(androidx.lifecycle.k_2.m(this), null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> ObserveUserProfileKt.observeUserProfile(this, c$), 3);
        // Launched right after the observer; nothing here makes the fetch wait for the observer to
        // start collecting.
        CoroutineBuilders.launch(androidx.lifecycle.k_2.m(this), null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> GetUserProfileKt.getUserProfile(this, c$), 3);
    }
}
