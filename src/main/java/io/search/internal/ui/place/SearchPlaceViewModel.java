/*
 * Holds the state of the place-search screen: uiState for what the screen shows and queryFlow for
 * the search requests. updateQuery writes the new text into uiState and then publishes a
 * SearchQuery. The subscription started in the constructor reacts to that query.
 */
package io.search.internal.ui.place;

import app.flow.SearchPlaceState;

import app.flow.transform.FlowFactory;

import android.app.Application;

import app.common.viewmodel.AppViewModel;

import searchmodel.SearchQuery;

import io.common.resources.TextProvider;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics.AnalyticsTracker;


public final class SearchPlaceViewModel extends AppViewModel {
    public final AnalyticsTracker searchRepository;
    public final MutableStateFlow<SearchPlaceState> uiState;
    public final MutableStateFlow<SearchQuery> queryFlow;
    public final TextProvider.ResText placeholderText;

    public SearchPlaceViewModel(Application application, AnalyticsTracker searchRepository) {
        super(application);
        this.searchRepository = searchRepository;
        // Initial state: not loading, empty query, no support message, no places and no
        // placeholder text.
        this.uiState = FlowFactory.createStateFlow( new SearchPlaceState(false, "", null, CollectionsKt.emptyList(), null));
        // Null until the first updateQuery call.
        this.queryFlow = FlowFactory.createStateFlow(null);
        this.placeholderText = new TextProvider.ResText(2132019340);
        // The query flow timed by 500 ms, its support message, then flatMapLatest into the search
        // (SearchPlaceViewModelSubscribeForSearch.kt); a new query cancels the search still running
        // for the previous one.
        SearchPlaceViewModelSubscribeForSearchKt.subscribeForSearch(this);
    }

    public final SearchPlaceState getState() {
        return this.uiState.getValue();
    }

    public final void updateQuery(String query) {
        SearchPlaceState state = getState();
        // Copies every field but the query, so the loading flag, message, places and placeholder
        // stay as they were until the search changes them.
        SearchPlaceState newState = state.copy(state.isLoading(), query, state.getSupportMessage(), state.getPlaces(), state.getScreenPlaceholderText());
        this.uiState.setValue(newState);

        // Each call builds a new SearchQuery with the same second argument, 1, whatever the text.
        SearchQuery newQuery = new SearchQuery(query, 1);
        this.queryFlow.setValue(newQuery);
    }
}
