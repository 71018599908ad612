/*
 * When invoked, launches a coroutine in the supplied scope that calls the view model's send with
 * the held gift request. It then returns Unit at once, without waiting for the send to finish.
 */
package io.garbebex.valtara.ui.video;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import functions.Provider;

import io.garbebex.valtara.domain.entity.RoomGiftRequest;

public final class SendGiftAction implements Provider {

    /**
     * The caller supplies this scope, so the send lives and is cancelled with that scope rather
     * than with the view model.
     */
    public final CoroutineScope scope;
    public final VideoRoomViewModel viewModel;
    public final RoomGiftRequest giftRequest;

    public SendGiftAction(CoroutineScope scope, VideoRoomViewModel viewModel, RoomGiftRequest giftRequest) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.giftRequest = giftRequest;
    }

    @Override
    public final Object invoke() {
        VideoRoomViewModel vm = viewModel;
        RoomGiftRequest g = giftRequest;
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block = (s, continuation) -> vm.send(g, continuation);
        CoroutineBuilders.launch(scope, null, null, block,3);
        return Unit.INSTANCE;
    }
}
