/*
 * Turns flow emissions into AudioCategoryViewModel state, with the case id choosing which flow is
 * being collected. Case 0 maps paging states onto the refresh, empty, progress, error and event
 * fields. Case 1 sets the fetching-more flag, and the remaining cases rebuild the rooms adapter.
 * Each branch returns Unit, so collection continues without suspending.
 */
package app.category;

import androidx.lifecycle.MutableLiveData;

import io.garbebex.valtara.ui.home.community.category.AudioCategoryViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import paging.ClearedState;
import paging.EmptyState;
import paging.ErrorState;
import paging.LoadingState;
import paging.PagingState;

public final class AudioCategoryCollector implements FlowCollector {
    // Selects which collector body emit() runs.
    public final int caseId;
    public final AudioCategoryViewModel viewModel;

    public AudioCategoryCollector(AudioCategoryViewModel audioCategoryViewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = audioCategoryViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                PagingState pagingState = (PagingState) obj;
                this.viewModel.refreshTrigger.setValue(pagingState);
                this.viewModel.isEmpty.set(pagingState instanceof EmptyState);
                MutableLiveData progressLiveData = this.viewModel.getProgressLiveData();
                boolean showProgress = false;
                // The full-screen progress shows only while loading with no rooms on screen. A
                // LoadingState with an empty or null adapter list gives true, while a LoadingState
                // with three items already shown gives false.
                boolean loading = pagingState instanceof LoadingState;
                if (loading) {
                    Collection current = (Collection) this.viewModel.roomsAdapter.items.getValue();
                    if (current == null || current.isEmpty()) {
                        showProgress = true;
                    }
                }
                progressLiveData.setValue(showProgress);
                // Only an ErrorState can turn the error message on, and its showMessage decides
                // whether it does. Every other state clears it to false.
                this.viewModel.errorMessage.setValue(pagingState instanceof ErrorState ? ((ErrorState) pagingState).showMessage : false);
                if (pagingState instanceof ClearedState) {
                    // A ClearedState also pushes an empty string to events. Other states leave
                    // events untouched.
                    this.viewModel.events.setValue("");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean value = (Boolean) obj;
                // The flag is set only when login is required and the emitted value is false. For
                // example, loginRequired true with false emitted gives true, and loginRequired
                // false gives false whatever is emitted.
                this.viewModel.isFetchingMore.setValue(this.viewModel.loginRequired && !value);
                return Unit.INSTANCE;
            }
            // The adapter is rebuilt from the feed provider's items and the latest banners value.
            // The banners value is null if no value has been set on that LiveData yet.
            case 2: {
                List emitted = (List) obj;
                Object rooms = this.viewModel.feedProvider.items;
                List banners = (List) this.viewModel.bannersProvider.banners.getValue();
                this.viewModel.roomsAdapter.updateItems((List) rooms, banners);
                return Unit.INSTANCE;
            }
            // Any other case id behaves exactly like case 2.
            default: {
                List emitted = (List) obj;
                Object rooms = this.viewModel.feedProvider.items;
                List banners = (List) this.viewModel.bannersProvider.banners.getValue();
                this.viewModel.roomsAdapter.updateItems((List) rooms, banners);
                return Unit.INSTANCE;
            }
        }
    }
}
