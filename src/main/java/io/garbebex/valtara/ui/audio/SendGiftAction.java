/*
 * Zero-argument action that captures a scope, the room view model and one gift request. Each
 * invoke launches a new sendGift coroutine in the captured scope and returns Unit at once, without
 * waiting for the send to finish.
 */
package io.garbebex.valtara.ui.audio;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import functions.Function0;

import kotlin.Unit;

import io.garbebex.valtara.domain.entity.RoomGiftRequest;

public final class SendGiftAction implements Function0 {
    public final CoroutineScope scope;
    public final CylaRaViewModel viewModel;
    public final RoomGiftRequest giftRequest;

    public SendGiftAction(CoroutineScope scope, CylaRaViewModel viewModel, RoomGiftRequest giftRequest) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.giftRequest = giftRequest;
    }

    @Override
    public final Object invoke() {
        CylaRaViewModel roomViewModel = this.viewModel;
        RoomGiftRequest request = this.giftRequest;
        // A new coroutine block is built on every call, so invoking this action twice launches two
        // sends of the same request.
        CylaRaViewModel$sendGift$1$3$1 sendGift = new CylaRaViewModel$sendGift$1$3$1(null, request, roomViewModel);
        CoroutineBuilders.launch(this.scope, null, null, sendGift, 3);
        return Unit.INSTANCE;
    }
}
