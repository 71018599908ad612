/*
 * Each invoke builds a sendGift coroutine from the stored request and view model and launches it
 * in the LaunchScope given at construction, then returns UnitResult.INSTANCE at once. Calling
 * invoke twice launches two sends. BillingPurchaseListener holds one as its onCancel action.
 */
package io.garbebex.valtara.ui.game.room;

import coroutines.CoroutineBuilders;
import coroutines.LaunchScope;

import runtime.UnitResult;

import io.garbebex.valtara.domain.entity.RoomGiftRequest;

import functions.Provider;

public final class GiftSendAction implements Provider {
    public final LaunchScope scope;
    public final GameRoomViewModel viewModel;
    public final RoomGiftRequest request;

    public GiftSendAction(LaunchScope launchScope, GameRoomViewModel gameRoomViewModel, RoomGiftRequest roomGiftRequest) {
        this.scope = launchScope;
        this.viewModel = gameRoomViewModel;
        this.request = roomGiftRequest;
    }

    @Override
    public final Object invoke() {
        GameRoomViewModel gameRoomViewModel = this.viewModel;
        RoomGiftRequest roomGiftRequest = this.request;
        GameRoomViewModel$sendGift$1$3$1 sendGift = new GameRoomViewModel$sendGift$1$3$1(null, roomGiftRequest, gameRoomViewModel);
        CoroutineBuilders.launch(this.scope, null, null, sendGift, 3);
        return UnitResult.INSTANCE;
    }
}
