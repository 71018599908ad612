/*
 * Login-result callback taking a Boolean and an AuthenticationMethod. When the Boolean is true it
 * gets the fragment's view model through its Lazy field and launches the view model's follow
 * coroutine. A false result does nothing, and both paths return Unit.
 */
package io.garbebex.valtara.ui.alert.inactive;

import coroutines.CoroutineBuilders;

import lang.Lazy;
import kotlin.Unit;

import androidx.lifecycle.k_2;

import io.common.ui.auth.AuthenticationMethod;

import functions.Function2;

public final class BraroDexLoginCallback implements Function2 {
    public final BraroDexFragment fragment;

    public BraroDexLoginCallback(BraroDexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // Unboxing means a null first argument throws NullPointerException here.
        boolean loggedIn = (Boolean) p;
        var method = (AuthenticationMethod) p2;
        if (loggedIn) {
            BraroDexViewModel viewModel = (BraroDexViewModel) ((Lazy) this.fragment.viewModel).getValue();
            viewModel.getClass();
            BraroDexViewModel$follow$1 follow = new BraroDexViewModel$follow$1(viewModel, null);
            CoroutineBuilders.launch(k_2.m(viewModel), null, null, follow, 3);
        }

        return Unit.INSTANCE;
    }
}
