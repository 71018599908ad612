/*
 * Holds a call invite and a session, and when invoked launches a coroutine in that session that
 * accepts the invite when kind is 0 or declines it for any other kind.
 */
package io.garbebex.valtara.component.oto.core;

import coroutine.CoroutineBuilders;

import kotlin.Unit;

import callstate.CallInviteReceived;

import function.ValueCallback2;

public final class DisplayViewAction implements ValueCallback2 {
    public final SelveRenSession scope;
    public final CallInviteReceived view;
    /**
     * Chooses the branch in invoke: 0 accepts and every other value, negative ones included,
     * declines.
     */
    public final int kind;

    public DisplayViewAction(SelveRenSession selveRenSession, CallInviteReceived callInviteReceived, int kind) {
        this.kind = kind;
        this.scope = selveRenSession;
        this.view = callInviteReceived;
    }

    @Override // function.ValueCallback2
    public final Object invoke(Object p0) {
        // The Boolean argument is ignored; each kind launches its own display coroutine.
        switch (this.kind) {
            case 0:
                CoroutineBuilders.launch$default(this.scope, null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> SelveRenDisplayViewKt.acceptIncomingCall(this.scope, this.view, c$), 3);
                // The callback returns Unit as soon as the coroutine is launched, without waiting
                // for the accept to finish.
                return Unit.INSTANCE;
            default:
                CoroutineBuilders.launch$default(this.scope, null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> SelveRenDisplayViewKt.declineIncomingCall(this.scope, this.view, c$), 3);
                return Unit.INSTANCE;
        }
    }
}
