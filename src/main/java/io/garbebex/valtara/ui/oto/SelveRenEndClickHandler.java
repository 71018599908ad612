/*
 * Handles the end-call action for SelveRenFragment by launching onEndCallPressedBody for the
 * fragment's audio view model in that view model's scope, then returning at once.
 */
package io.garbebex.valtara.ui.oto;

import coroutines.CoroutineBuilders;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import functions.Provider;

public final class SelveRenEndClickHandler implements Provider {
    public final SelveRenFragment this$0;

    public SelveRenEndClickHandler(SelveRenFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        // Fetched from the fragment on each call, so the coroutine runs in the scope of whichever
        // view model the fragment returns at that moment.
        SelveRenViewModel vm = this$0.getAudioViewModel();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm),
                null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> OnEndCallPressedBodyKt.onEndCallPressedBody(vm, c$), 3);
        return Unit.INSTANCE;
    }
}
