/*
 * Drives the admin wait list screen. The constructor sets up the output holders and launches
 * initWaitList in the view model scope. onWaitListLoaded takes a loaded list, sets the header
 * status text, publishes the items, switches viewState to CONTENT and launches a count update.
 * resolveRoomService gives callers a room engine even when no live service is bound, and onCleared
 * unbinds the service.
 */
package io.garbebex.valtara.ui.video.waitlist.admin;

import app.live.room.RoomEngine;

import coroutines.CoroutineBuilders;

import app.common.viewmodel.EventLiveData;

import app.valtara.events.NoOpRoomSession;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import app.valtara.waitlist.WaitListModel;
import app.polls.PollTextResolver;
import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.RoomService;
import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.core.ViewState;

import java.util.List;

public final class LiveWaitListViewModel extends ApplicationViewModel {
    public final RoomServiceBinder liveComponent;
    public final PollTextResolver waitListUseCase;
    public final K_2 waitListItems;
    public final EventLiveData events;
    public final K_2 viewState;
    public final K_2 countState;
    public final WaitListModel headerState;

    public LiveWaitListViewModel(final Application app, final RoomServiceBinder liveComponent, final PollTextResolver waitListUseCase) {
        super(app);
        this.liveComponent = liveComponent;
        this.waitListUseCase = waitListUseCase;
        this.waitListItems = new K_2();
        this.events = new EventLiveData();
        this.viewState = new K_2();
        this.countState = new K_2();
        this.headerState = new WaitListModel(false, 63);
        // Launched last, so every field is set before the coroutine, which receives this, can
        // touch them.
        final Object block = (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> LiveWaitListViewModelInitKt.initWaitList(this, continuation);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, block, 3);
    }

    /** Publishes a loaded wait list and refreshes the header and count. */
    public static final void onWaitListLoaded(final LiveWaitListViewModel viewModel, final List items) {
        // An empty list shows the string resource as the header status. Any non-empty list clears
        // it to an empty string, so an old empty-list message does not linger.
        final String statusText = items.isEmpty() ? viewModel.getString(2132017470) : "";

        final WaitListModel headerState = viewModel.headerState;
        headerState.setStatusText(statusText);
        viewModel.waitListItems.i(items);
        items.size();
        headerState.notifyPropertyChanged(101);
        viewModel.viewState.i(ViewState.CONTENT);
        // The count update runs as its own coroutine after the content state is set, so showing
        // the list does not wait for it.
        final Object block = (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> LiveWaitListViewModelCountKt.updateWaitListCount(viewModel, continuation);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, block, 3);
    }

    @Override
    public final void onCleared() {
        this.liveComponent.unbind();
    }

    /** Returns the bound service's room engine, or a no-op session when none is available. */
    public final RoomEngine resolveRoomService() {
        // Falls back to NoOpRoomSession both when no service is bound and when the service has no
        // room engine, so the result is never null.
        final RoomService service = this.liveComponent.getService();
        RoomEngine engine;
        if (service != null) {
            engine = service.getRoomViewModel();
            if (engine != null) {
                return engine;
            }
        }
        engine = new NoOpRoomSession();
        return engine;
    }
}
