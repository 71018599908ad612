/*
 * Turns the location permission answer into the result that SelveRenCategoryViewModel's suspended
 * request waits for. It stores the inverted answer in locationPermissionDenied and stops if the
 * continuation has already completed. Otherwise it either launches
 * SelveRenCategoryViewModel$requestLocationPermission$2$1$1 with the continuation in the
 * view-model scope (granted) or resumes the continuation with the default room config (denied).
 */
package io.garbebex.valtara.ui.home.oto.category;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import functions.ValueCallback2;

import location.model.RoomConfigFactory;

import androidx.lifecycle.ViewModelKt;

public final class SelveRenCategoryLocationPermissionHandler implements ValueCallback2 {
    public final SelveRenCategoryViewModel $viewModel;
    public final CancellableContinuation $continuation;

    public SelveRenCategoryLocationPermissionHandler(SelveRenCategoryViewModel viewModel,
            CancellableContinuation continuation) {
        this.$viewModel = viewModel;
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        boolean granted = (Boolean) value;
        // The flag is written on every call, before the completion check, so an answer that
        // arrives late still updates it.
        $viewModel.locationPermissionDenied = !granted;
        final CancellableContinuation cont = $continuation;
        if (cont.isCompleted()) return Unit.INSTANCE;
        if (granted) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope($viewModel), null, null,
                new SelveRenCategoryViewModel$requestLocationPermission$2$1$1(cont, $viewModel, null), 3);
        } else {
            // Permission denied: resume with the default result.
            cont.resumeWith(RoomConfigFactory.createDefault());
        }
        return Unit.INSTANCE;
    }
}
