/*
 * Sends a gift after a purchase callback: each invoke launches sendBody in the SelveRenViewModel's
 * scope with the gift fixed at construction, then returns Unit at once without waiting for the
 * send.
 */
package io.garbebex.valtara.ui.oto;

import coroutines.CoroutineBuilders;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import io.garbebex.valtara.domain.entity.RoomGiftRequest;

import functions.ValueCallback2;

public final class SelveRenSendGiftHandler implements ValueCallback2 {
    public final SelveRenViewModel $viewModel;
    /**
     * Set once in the constructor, so invoking the handler twice launches sendBody with the same
     * gift twice.
     */
    public final RoomGiftRequest $gift;

    public SelveRenSendGiftHandler(SelveRenViewModel viewModel, RoomGiftRequest gift) {
        this.$viewModel = viewModel;
        this.$gift = gift;
    }

    @Override
    public final Object invoke(Object purchaseDetails) {
        SelveRenViewModel vm = $viewModel;
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(vm), null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> SendBodyKt.sendBody(vm, $gift, c$), 3);
        return Unit.INSTANCE;
    }
}
