/*
 * Forwards profile-change and logout notifications for the rooms binding to suspend actions. Each
 * notify method launches its action with this object on a scope owned here and returns without
 * waiting. The scope is built once in the constructor and shared by both methods, so their actions
 * can run at the same time.
 */
package io.valtara.api.domain;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import io.garbebex.valtara.component.live.binding.RoomsBindingImpl;

public final class RoomsBindingCompat {
    public final RoomsBindingImpl bindingHost;
    public final CoroutineScope scope;

    public RoomsBindingCompat(RoomsBindingImpl roomsBindingImpl) {
        this.bindingHost = roomsBindingImpl;
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher uiDispatcher = Dispatchers.getMain();
        // The scope runs on the main dispatcher, so both actions start on the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(uiDispatcher);
    }

    /**
     * Launches ProfileChangedActionKt.profileChangedAction with this object; the action finishes
     * after the method returns.
     */
    public final void notifyProfileChanged() {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> ProfileChangedActionKt.profileChangedAction(this, c);
        CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
    }

    /**
     * Launches UserLoggedOutActionKt.userLoggedOutAction with this object on the same shared
     * scope.
     */
    public final void notifyUserLoggedOut() {
        Function2<CoroutineScope, Continuation<? super Unit>, Object> coroutine = (s, c) -> UserLoggedOutActionKt.userLoggedOutAction(this, c);
        CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
    }
}
