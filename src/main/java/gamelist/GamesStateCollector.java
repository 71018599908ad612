/*
 * Feeds a games view model from two flows and returns Unit. Mode 0 receives a paging state and
 * spreads it over the status, error, progress and refresh LiveData, plus a navigation event on
 * reset. Any other mode passes the emitted list to buildUiItems.
 */
package gamelist;

import androidx.lifecycle.G_2;
import androidx.lifecycle.K_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import io.garbebex.valtara.ui.home.community.games.v1.GamesViewModel;

import java.util.Collection;
import java.util.List;

import paging.ErrorState;
import paging.LoadingState;
import paging.PagingState;
import paging.RefreshingState;
import paging.ResetState;

public final class GamesStateCollector implements FlowCollector {
    public final int mode;
    public final GamesViewModel viewModel;

    public GamesStateCollector(GamesViewModel gamesViewModel, int i) {
        this.mode = i;
        this.viewModel = gamesViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.mode;
        GamesViewModel gamesViewModel = this.viewModel;
        switch (i) {
            case 0:
                PagingState pagingState = (PagingState) obj;
                gamesViewModel.statusLiveData.k(pagingState);
                gamesViewModel.errorEvents.k(Boolean.valueOf(pagingState instanceof ErrorState));
                G_2 progressLiveData = gamesViewModel.getProgressLiveData();
                boolean z = pagingState instanceof LoadingState;
                // Show progress only while loading into an empty list.
                if (z) {
                    // A null list counts as empty. For example, Loading with 3 items gives false,
                    // Loading with none or a null list gives true, and any non-loading state gives
                    // false.
                    Collection collection = (Collection) ((K_2) gamesViewModel.listState.liveData).d();
                    z = collection == null || collection.isEmpty();
                }
                progressLiveData.k(Boolean.valueOf(z));
                // Only a RefreshingState can post true, using its refreshing flag; every other
                // state posts false.
                gamesViewModel.itemsLiveData.k(Boolean.valueOf(pagingState instanceof RefreshingState ? ((RefreshingState) pagingState).refreshing : false));
                if (pagingState instanceof ResetState) {
                    // An empty string is posted as the navigation event only for a ResetState.
                    gamesViewModel.navigationEvents.k("");
                }
                return Unit.INSTANCE;
            default:
                gamesViewModel.buildUiItems((List) obj);
                return Unit.INSTANCE;
        }
    }
}
