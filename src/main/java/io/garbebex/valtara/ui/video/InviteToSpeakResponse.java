/*
 * Takes a boolean answer for a video room and branches on mode. Mode 0 calls acceptInviteToSpeak
 * with the answer and the view model's scope. Any other mode launches joinWaiListInner with the
 * answer in that scope.
 */
package io.garbebex.valtara.ui.video;

import coroutines.CoroutineBuilders;

import kotlin.Unit;
import functions.ValueCallback2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InviteToSpeakResponse implements ValueCallback2 {
    public final int mode;
    public final VideoRoomViewModel viewModel;

    public InviteToSpeakResponse(VideoRoomViewModel viewModel,int mode) {
        this.mode = mode;
       this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = mode;
        // The argument must be a Boolean: a value of any other type throws ClassCastException, and
        // null fails on unboxing.
        boolean b = (boolean) o;
        switch (kind) {
            case 0:
                AcceptInviteToSpeakKt.acceptInviteToSpeak(viewModel, b, ViewModelKt.getViewModelScope(viewModel));
                return Unit.INSTANCE;
            // Covers every mode other than 0, for example 1 or -5.
            default:
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (s, c) -> JoinWaiListBlockKt.joinWaiListInner(b, viewModel, c), 3);
                return Unit.INSTANCE;
        }

    }
}
