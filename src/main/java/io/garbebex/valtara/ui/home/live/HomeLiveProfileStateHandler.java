/*
 * When the boolean passed to invoke is true, starts three coroutines in the live view model's
 * scope, in this order: navigate by profile state, disconnect the socket, connect the socket;
 * false changes nothing. None of the jobs is joined, so the launch order alone does not make the
 * disconnect finish before the connect starts.
 */
package io.garbebex.valtara.ui.home.live;

import coroutines.CoroutineBuilders;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import functions.Function2;

public final class HomeLiveProfileStateHandler implements Function2 {
    public final HomeLiveFragment $this_toGarbebexLiveToolbar;

    public HomeLiveProfileStateHandler(HomeLiveFragment fragment) {
        this.$this_toGarbebexLiveToolbar = fragment;
    }

    @Override
    public final Object invoke(Object value, Object method) {
        boolean profileUpdated = (Boolean) value;
        if (profileUpdated) {
            // The view model is read again from the fragment before each of the three launches.
            HomeLiveViewModel vm = $this_toGarbebexLiveToolbar.getViewModel();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, null,
                    new HomeLiveViewModel$navigateByProfileState$1(vm, null), 3);
            vm = $this_toGarbebexLiveToolbar.getViewModel();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, null,
                    new HomeLiveViewModel$disconnectSocket$1(vm, null), 3);
            vm = $this_toGarbebexLiveToolbar.getViewModel();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, null,
                    new HomeLiveViewModel$connectSocket$1(vm, null), 3);
        }
        return Unit.INSTANCE;
    }
}
