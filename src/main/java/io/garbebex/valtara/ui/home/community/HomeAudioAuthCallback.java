/*
 * When called with true as the first argument, navigates with a new ActionAudioHomeToRoomsCreate,
 * then launches disconnectSocket and connectSocket on the fragment's view model. When called with
 * false, it does nothing. The second argument is never read, and UnitResult.INSTANCE is always
 * returned.
 */
package io.garbebex.valtara.ui.home.community;

import coroutines.CoroutineBuilders;

import runtime.UnitResult;

import androidx.lifecycle.k_2;

import app.feed.pager.ActionAudioHomeToRoomsCreate;
import app.support.utils.AppUtils;

import io.valtara.domain.entity.room.RoomMediaType;

import functions.BinaryFunction;

public final class HomeAudioAuthCallback implements BinaryFunction {
    public final HomeAudioFragment fragment;

    public HomeAudioAuthCallback(HomeAudioFragment homeAudioFragment) {
        this.fragment = homeAudioFragment;
    }

    @Override
    public final Object invoke(Object loggedValue, Object method) {
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for a non-Boolean.
        boolean logged = (Boolean)loggedValue;
        if(logged) {
            HomeAudioFragment homeAudioFragment = this.fragment;
            RoomMediaType roomMediaType = RoomMediaType.Audio;
            // Navigation is requested before either socket coroutine is launched.
            AppUtils.navigateTo(homeAudioFragment, new ActionAudioHomeToRoomsCreate(), 6);
            HomeAudioViewModel viewModel = homeAudioFragment.getViewModel();
            viewModel.getClass();
            // Disconnect and connect run as separate coroutines, and nothing here makes connect
            // wait for disconnect to finish.
            CoroutineBuilders.launch(k_2.m(viewModel), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> HomeAudioViewModelDisconnectSocketKt.disconnectSocket(viewModel, c$), 3);
            HomeAudioViewModel connectViewModel = homeAudioFragment.getViewModel();
            connectViewModel.getClass();
            CoroutineBuilders.launch(k_2.m(connectViewModel), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> HomeAudioViewModelConnectSocketKt.connectSocket(connectViewModel, (kotlinx.coroutines.CoroutineScope) p$, c$), 3);
        }
        return UnitResult.INSTANCE;
    }
}
