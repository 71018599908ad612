/*
 * Completes the location step that PaidChatCategoryViewModel suspends on, using the boolean
 * permission result. locationPermissionDenied is written directly as the negation of the result.
 * If the continuation is still active, a grant launches resumeLastLocation with the continuation
 * in the view model's scope, while a denial resumes it at once with the default room config.
 */
package io.garbebex.valtara.ui.home.dm.category;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import functions.ValueCallback2;

import location.model.RoomConfigFactory;

import androidx.lifecycle.ViewModelKt;

public final class PaidChatLocationPermissionHandler implements ValueCallback2 {
    public final PaidChatCategoryViewModel $viewModel;
    public final CancellableContinuation $continuation;

    public PaidChatLocationPermissionHandler(PaidChatCategoryViewModel viewModel,
            CancellableContinuation continuation) {
        this.$viewModel = viewModel;
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        boolean granted = (Boolean) value;
        $viewModel.locationPermissionDenied = !granted;
        final CancellableContinuation cont = $continuation;
        // A completed continuation, such as a cancelled one, ends the call here, after the flag
        // has already been set.
        if (cont.isCompleted()) return Unit.INSTANCE;
        if (granted) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope($viewModel), null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> ResumeLastLocationKt.resumeLastLocation($viewModel, cont, c$), 3);
        } else {
            // Permission denied: resume with the default result.
            cont.resumeWith(RoomConfigFactory.createDefault());
        }
        return Unit.INSTANCE;
    }
}
