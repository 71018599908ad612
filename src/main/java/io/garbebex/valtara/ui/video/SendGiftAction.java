package io.garbebex.valtara.ui.video;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import base.Unit;
import functions.Provider;

import io.garbebex.valtara.domain.entity.RoomGiftRequest;

/**
 * Sends the captured gift from the supplied scope, so its lifetime follows that scope. This is
 * also the cancel callback given to BillingPurchaseListener.
 */
public final class SendGiftAction implements Provider {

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
        CoroutineBuilders.launch(scope, null, null, new VideoRoomViewModel$sendGift$1$3$1(null, g, vm),3);
        return Unit.INSTANCE;
    }
}
