package io.search.internal.ui.place;

import app.flow.collectors.FlowSource;

import app.flow.SearchPlaceState;
import app.flow.FlowCollectorAdapter;

import app.flow.transform.Flow;
import app.flow.transform.FlowFactory;

import android.app.Application;

import app.common.viewmodel.AppViewModel;

import query.SearchQuery;

import io.common.resources.TextProvider;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.analytics.AnalyticsTracker;

import wrappers.FlowWrapper;

public final class SearchPlaceViewModel extends AppViewModel {
    public final AnalyticsTracker searchRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow queryFlow;
    public final TextProvider.ResText placeholderText;

    public SearchPlaceViewModel(Application application, AnalyticsTracker searchRepository) {
        super(application);
        this.searchRepository = searchRepository;
        // Starts with false, an empty query and an empty list, before any search has run.
        this.uiState = FlowFactory.createStateFlow( new SearchPlaceState(false, "", null, EmptyList.a, null));
        // queryFlow starts at null. It holds a SearchQuery only after updateQuery has been called.
        this.queryFlow = FlowFactory.createStateFlow(null);
        this.placeholderText = new TextProvider.ResText(2132019340);
        Flow timedQuery = kotlinx.coroutines.flow.d_2.g(this.queryFlow, 500L);
        FlowWrapper wrappedQuery = new FlowWrapper(timedQuery, 2);
        SearchPlaceViewModel$subscribeForSearch$1 onQuery = new SearchPlaceViewModel$subscribeForSearch$1(null, this);
        FlowSource querySource = new FlowSource(wrappedQuery, onQuery, 6);
        // flatMapLatest means a new query cancels the search still running for the previous one.
        kotlinx.coroutines.flow.d_2.o(kotlinx.coroutines.flow.d_2.q(new FlowCollectorAdapter(querySource, 0),
                new SearchPlaceViewModel$subscribeForSearch$$inlined$flatMapLatest$1(null, this)),
                androidx.lifecycle.k_2.m(this));
    }

    public final SearchPlaceState getState() {
        return (SearchPlaceState) this.uiState.getValue();
    }

    /**
     * The UI state takes the new text at once. The search sees it only after the 500 ms timing on
     * queryFlow.
     */
    public final void updateQuery(String query) {
        // Mask 29 is binary 11101. Only bit 1 is clear, so only the second field, the query, is
        // replaced and the rest keep their current values.
        SearchPlaceState newState = SearchPlaceState.copy$default(getState(), false, query, null, null, null, 29);
        MutableStateFlow uiState = this.uiState;
        uiState.m(null, newState);

        SearchQuery newQuery = new SearchQuery(query, 1);
        MutableStateFlow queryFlow = this.queryFlow;
        queryFlow.m(null, newQuery);
    }
}
