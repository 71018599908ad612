/*
 * Pairs a live-room service binding with the view model's lifetime. The constructor launches
 * bindLiveComponent in the view model scope, and onCleared unbinds the same RoomServiceBinder, so
 * binding follows creation and unbinding follows clearing.
 */
package io.garbebex.valtara.ui.video.resume;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.component.live.RoomServiceBinder;

/**
 * Starts the resume coroutine on creation and unbinds the live component when cleared.
 */
public final class LiveRoomResumeViewModel extends ApplicationViewModel {

    // region Properties
    // ------------------------------------

    /** Bound live-room service manager. */
    public final RoomServiceBinder liveComponent;

    // endregion

    // region Initialization
    // ------------------------------------

    public LiveRoomResumeViewModel(final Application application, final RoomServiceBinder liveComponent) {
        super(application);
        // Assigned before the launch, because the coroutine receives this and may read the field.
        this.liveComponent = liveComponent;
        final kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block =
            (scope, continuation) -> BindLiveComponentKt.bindLiveComponent(this, continuation);
        CoroutineBuilders.launch(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            block,
            3
        );
    }

    @Override
    public final void onCleared() {
        // The view model scope's coroutines are cancelled on clearing, and this call releases the
        // service as well.
        this.liveComponent.unbind();
    }

    // endregion

}
