/*
 * Holds the state of a leaderboard page as a MutableStateFlow of RacingLeaderboardState, starting
 * Idle with an empty url, next to a search text that also starts empty. Each update replaces the
 * whole state object rather than changing it in place.
 */
package app.games.ui;

import app.flow.transform.FlowFactory;

import android.app.Application;

import app.common.viewmodel.AppViewModel;
import app.holder.ModelHolder;

import environment.EnvironmentResolver;

import ji.RacingSessionSource;

import io.garbebex.games.domain.entity.UiState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class GamesViewModel extends AppViewModel {
    public final ModelHolder repository;
    public final EnvironmentResolver config;
    public String searchText;
    public final MutableStateFlow uiState;

    public GamesViewModel(RacingSessionSource sessionSource, ModelHolder repository, EnvironmentResolver config, Application application) {
        super(application);
        this.repository = repository;
        this.config = config;
        UiState uiState = UiState.Idle;
        this.uiState = FlowFactory.createStateFlow(new RacingLeaderboardState(uiState, ""));
        this.searchText = "";
    }

    /**
     * The leaderboard page reported that it finished loading: the state becomes Content (the
     * loader over the page goes away) and the url stays.
     */
    public final void onPageLoaded() {
        // The current state is read first because the new one copies its url.
        RacingLeaderboardState current = (RacingLeaderboardState) this.uiState.getValue();
        this.uiState.setValue(new RacingLeaderboardState(UiState.Content, current.getUrl()));
    }
}
