/*
 * Callback that, when invoked, launches a coroutine in the held session to show an outgoing call
 * of the held type to the held member, then returns Unit right away.
 */
package io.garbebex.valtara.component.oto.core;

import coroutine.CoroutineBuilders;

import kotlin.Unit;

import io.valtara.domain.entity.oto.CallMember;
import io.valtara.domain.entity.oto.SelveRenType;

import function.ValueCallback2;

public final class DisplayViewWithMemberAction implements ValueCallback2 {
    public final SelveRenSession scope;
    public final SelveRenType callType;
    public final CallMember member;

    public DisplayViewWithMemberAction(SelveRenSession selveRenSession, SelveRenType selveRenType, CallMember callMember) {
        this.scope = selveRenSession;
        this.callType = selveRenType;
        this.member = callMember;
    }

    @Override // function.ValueCallback2
    public final Object invoke(Object p0) {
        // The invoke argument is not used, and the call type, member and session are passed in
        // that order to showOutgoingCall.
        CoroutineBuilders.launch$default(this.scope, null, null, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> SelveRenDisplayViewKt.showOutgoingCall(this.callType, this.member, this.scope, c$), 3);
        return Unit.INSTANCE;
    }
}
