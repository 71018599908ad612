/*
 * Provider whose invoke posts a MatchGift, wrapping the stored request, to the gift manager's gift
 * events from a coroutine in the given scope.
 */
package io.garbebex.valtara.component.gift;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import functions.Provider;

import io.garbebex.valtara.domain.entity.RoomGiftRequest;

public final class GiftSender implements Provider {

    public final CoroutineScope scope;
    public final GiftManager giftManager;
    public final RoomGiftRequest request;


    public GiftSender(CoroutineScope scope, GiftManager giftController, RoomGiftRequest request) {
        this.scope = scope;
        this.giftManager = giftController;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        GiftManager manager = this.giftManager;
        RoomGiftRequest request = this.request;
        // The send is handed on as the call's quick gift is (MatchGift): whoever holds the room sends it.
        CoroutineBuilders.launch(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> {
            // Only the request is posted, wrapped in MatchGift; the gift manager's own code does
            // not run in this coroutine.
            manager.getGiftEvents().postValue(new MatchGift(request));
            return kotlin.Unit.INSTANCE;
        }, 3);
        // Returns Unit at once. The post happens only when the scope dispatches the coroutine, so
        // it may not have run yet when invoke returns.
        return Unit.INSTANCE;
    }
}
