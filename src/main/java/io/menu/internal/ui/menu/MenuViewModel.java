/*
 * Builds the state behind the menu screen and starts its background work on construction. The
 * constructor wires the injected sources, takes the userProfile state straight from the ProfileApi
 * store, and seeds the badge and menu state. It then launches menu-data setup, a first refresh and
 * state-change collection, in that order. refresh guards statsJob so only one stats fetch runs at
 * a time, and each call it lets through also launches a profile update. userStateFlow follows the
 * token state of the TokenPreferenceListener.
 */
package io.menu.internal.ui.menu;

import coroutine.CoroutineBuilders;
import coroutine.CoroutineDispatchers;
import coroutine.ActiveJob;

import dispatch.BackgroundDispatcher;
import dispatch.SharedDispatcher;

import app.common.viewmodel.AppViewModel;
import app.common.viewmodel.EventLiveData;

import app.menu.MenuHidden;
import app.menu.MenuState;

import app.state2.BadgeState;

import app.profile3.ProfileSettingsManager;

import app.auth.token.TokenPreferenceListener;

import app.flow.transform.Flow;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.k_2;

import rooms.RoomsLauncher;

import io.profile.data.repository.UserSessionStore;
import io.profile.domain.provider.UserStatsProvider;
import io.profile.domain.usecase.GetUserStatsUseCase;

import profileapi.ProfileApi;

import auth.AuthState;

import mapper.ProfileMapper;

/**
 * ViewModel for the menu screen.
 */
public final class MenuViewModel extends AppViewModel {

    public final UserSessionStore profileRepository;
    public final ProfileApi settingsSource;
    public final ProfileSettingsManager sessionStore;
    public final GetUserStatsUseCase profileUseCase;
    public final UserStatsProvider profileProvider;
    public final ProfileMapper userPreferences;
    public final AuthState authState;

    /**
     * Same object as api.store.userProfile, so a value set through either reference is seen
     * through both.
     */
    public final K_2 userProfileState;
    /**
     * Built from the profile type flag as read at construction; later changes to that flag do not
     * rebuild it.
     */
    public final BadgeState menuData;
    public MenuState selectedMenu;
    /**
     * Starts at MenuHidden, the same value selectedMenu starts with, so both agree before any menu
     * is chosen.
     */
    public final K_2 menuStateFlow;
    public final EventLiveData events;
    public final Flow userStateFlow;
    /**
     * Null until the first refresh; after that, the job of the last stats fetch started.
     */
    public ActiveJob statsJob;

    public MenuViewModel(
            UserSessionStore repository,
            ProfileApi api,
            ProfileSettingsManager settings,
            GetUserStatsUseCase statsUseCase,
            UserStatsProvider statsProvider,
            ProfileMapper mapper,
            RoomsLauncher launcher,
            AuthState authStateArg,
            TokenPreferenceListener tokenListener,
            Application application) {
        super(application);
        this.profileRepository = repository;
        this.settingsSource = api;
        this.sessionStore = settings;
        this.profileUseCase = statsUseCase;
        this.profileProvider = statsProvider;
        this.userPreferences = mapper;
        this.authState = authStateArg;
        this.userProfileState = api.store.userProfile;
        // enabled and disabled are opposite readings of the same flag, passed into different
        // BadgeState slots.
        boolean enabled = repository.getProfileTypeState().isEnabled();
        boolean disabled = !repository.getProfileTypeState().isEnabled();
        this.menuData = new BadgeState(false, disabled, enabled, false, false, 871);
        this.selectedMenu = MenuHidden.INSTANCE;
        this.menuStateFlow = new K_2(MenuHidden.INSTANCE);
        this.events = new EventLiveData();
        // Switch to the latest user state flow whenever the token state changes
        kotlinx.coroutines.flow.internal.d_2 innerFlow = kotlinx.coroutines.flow.d_2.q(
                tokenListener.tokenState,
                new MenuViewModel$flatMapUserState$$inlined$flatMapLatest$1(null, this)
        );
        SharedDispatcher defaultDispatcher = CoroutineDispatchers.dispatcher;
        this.userStateFlow = kotlinx.coroutines.flow.d_2.n(innerFlow, BackgroundDispatcher.dispatcher);

        // Launched before refresh, so menu-data setup starts ahead of the first stats fetch; all
        // three launches use the scope returned by k_2.m(this).
        CoroutineBuilders.launch(k_2.m(this),
                null, null, new MenuViewModel$initMenuData$1(null, this), 3);
        this.refresh();
        CoroutineBuilders.launch(k_2.m(this),
                null, null, new MenuViewModel$collectStateChanges$1(null, this), 3);
    }
    /**
     * While a fetch is still active the call does nothing at all, so the profile update below is
     * skipped too, not only the stats fetch.
     */
    public final void refresh() {
        kotlinx.coroutines.d_2 job = this.statsJob;
        if (job != null && job.isActive()) {
            return;
        }

        // Start the stats fetch unless one is still running
        this.statsJob = CoroutineBuilders.launch(
                k_2.m(this),
                null,
                null,
                new MenuViewModel$fetchUserStats$1(null, this),
                3
        );

        // This job is not kept in statsJob, so it can still be running when a later refresh starts
        // another.
        CoroutineBuilders.launch(
                k_2.m(this),
                null,
                null,
                new MenuViewModel$updateProfile$1(null, this),
                3
        );
    }

}
