/*
 * Wait-list view model that owns the join and exit event streams and starts initialize in a
 * coroutine as soon as it is constructed. When cleared, it unbinds the room service binder.
 */
package io.garbebex.valtara.ui.game.waitlist;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.k_2;

import app.common.viewmodel.EventLiveData;
import controller.GameController;
import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.RoomServiceBinder;

public final class GameWaitListViewModel extends ApplicationViewModel {
    public final RoomServiceBinder liveComponent;
    public final GameController sessionManager;
    public final EventLiveData joinEvent;
    public final EventLiveData exitEvent;

    public GameWaitListViewModel(RoomServiceBinder roomServiceBinder, GameController gameController, Application application) {
        super(application);
        this.liveComponent = roomServiceBinder;
        this.sessionManager = gameController;
        this.joinEvent = new EventLiveData();
        this.exitEvent = new EventLiveData();
        // Launched after every field is assigned, so initialize receives a fully set up instance;
        // the constructor returns without waiting for it.
        CoroutineBuilders.launch(k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> GameWaitListViewModelInitKt.initialize(this, c$), 3);
    }

    @Override
    public final void onCleared() {
        this.liveComponent.unbind();
    }
}
