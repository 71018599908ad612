package io.valtara.api.domain;

import app.dispatch.ComposeNodeHelper;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;
import coroutines.UiDispatcher;

import scopes.BattleNavManager;
import scopes.BaseBinding;

import scheduling.SchedulerDispatcher;

import io.garbebex.valtara.component.live.binding.RoomsBindingImpl;

public final class RoomsBindingCompat {
    public final RoomsBindingImpl bindingHost;
    public final BattleNavManager scope;

    public RoomsBindingCompat(RoomsBindingImpl roomsBindingImpl) {
        this.bindingHost = roomsBindingImpl;
        SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        UiDispatcher uiDispatcher = BaseBinding.dispatcher;
        // The scope is built from the dispatcher shared by BaseBinding, passed for both arguments.
        this.scope = ComposeNodeHelper.scopeOf(uiDispatcher, uiDispatcher);
    }

    /**
     * Both notify methods return at once after launching. Their coroutines are independent, so
     * callers cannot rely on one finishing before the other starts.
     */
    public final void notifyProfileChanged() {
        RoomsBindingCompat$notifyProfileChanged$1 coroutine = new RoomsBindingCompat$notifyProfileChanged$1(this, null);
        CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
    }

    public final void notifyUserLoggedOut() {
        RoomsBindingCompat$notifyUserLoggedOut$1 coroutine = new RoomsBindingCompat$notifyUserLoggedOut$1(this, null);
        CoroutineBuilders.launch(this.scope, null, null, coroutine, 3);
    }
}
