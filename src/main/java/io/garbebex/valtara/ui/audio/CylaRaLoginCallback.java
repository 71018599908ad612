/*
 * Login-result callback for the audio room fragment. On a true result it launches
 * leaveSilentlyAction in a coroutine on the room's view model, then gathers the fragments returned
 * by AppUtils.collectFragments for the fragment and its parent. It keeps those that implement
 * RoomControlCallback and calls onCancel on the one picked from them. A false result does nothing,
 * and the method returns Unit.
 */
package io.garbebex.valtara.ui.audio;

import coroutines.CoroutineBuilders;

import app.liveroom.navargs.RoomControlCallback;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.k_2;

import io.common.ui.auth.AuthenticationMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import app.support.utils.AppUtils;

public final class CylaRaLoginCallback implements Function2<Boolean, AuthenticationMethod, kotlin.Unit> {
    public final CylaRaFragment fragment;

    public CylaRaLoginCallback(CylaRaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Boolean p, AuthenticationMethod p2) {
        // Unboxing the Boolean throws NullPointerException if p is null; the authentication method
        // is read but not used further.
        boolean loggedIn = (Boolean) p;
        var method = (AuthenticationMethod) p2;
        if (loggedIn) {
            CylaRaFragment roomFragment = this.fragment;
            CylaRaViewModel viewModel = roomFragment.getAudioViewModel();
            viewModel.getClass();
            kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> leaveSilently = (p$, c$) -> LeaveSilentlyActionKt.leaveSilentlyAction(viewModel, c$);
            // The leave action only starts here; onCancel below is reached without waiting for it
            // to finish.
            CoroutineBuilders.launch(k_2.m(viewModel), null, null, leaveSilently, 3);
            Fragment parentFragment = roomFragment.getParentFragment();
            Iterable fragments = (List<Fragment>) AppUtils.collectFragments(roomFragment, parentFragment, null, 6);
            Collection callbacks = new ArrayList();

            // Elements that do not implement RoomControlCallback become null and are skipped, so
            // callbacks holds only matching fragments, in the order collectFragments gave them.
            for (Object element : fragments) {
                Object controlCallback = element instanceof RoomControlCallback ? element : null;
                if (controlCallback != null) {
                    callbacks.add(controlCallback);
                }
            }

            RoomControlCallback callback = (RoomControlCallback) kotlin.collections.a_2.r0((List) callbacks);
            // When no collected fragment implements RoomControlCallback, the pick is null and
            // nothing is cancelled.
            if (callback != null) {
                callback.onCancel();
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
