/*
 * Finishes a suspended location request for AudioCategoryViewModel once the permission answer
 * arrives. It records the answer through setPendingLocation, inverted so that a denial sets it. It
 * then acts only if the continuation is still open: a grant launches a coroutine in the view-model
 * scope that hands the continuation to AudioCategoryViewModelLocationPermission, and a denial
 * resumes it directly with RoomConfigFactory's default.
 */
package io.garbebex.valtara.ui.home.community.category;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import functions.ValueCallback2;

import location.model.RoomConfigFactory;

import androidx.lifecycle.ViewModelKt;

public final class LocationPermissionResultHandler implements ValueCallback2 {
    public final AudioCategoryViewModel $viewModel;
    public final CancellableContinuation $continuation;

    public LocationPermissionResultHandler(AudioCategoryViewModel viewModel,
            CancellableContinuation continuation) {
        this.$viewModel = viewModel;
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        boolean granted = (Boolean) value;
        $viewModel.setPendingLocation(!granted);
        final CancellableContinuation cont = $continuation;
        // When the continuation has already completed, for example after cancellation, the flag
        // above is still updated, but nothing is launched or resumed.
        if (cont.isCompleted()) return Unit.INSTANCE;
        if (granted) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope($viewModel), null, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> new AudioCategoryViewModelLocationPermission(cont, $viewModel).invoke(c$), 3);
        } else {
            // Permission denied: resume with the default result.
            cont.resumeWith(RoomConfigFactory.createDefault());
        }
        return Unit.INSTANCE;
    }
}
