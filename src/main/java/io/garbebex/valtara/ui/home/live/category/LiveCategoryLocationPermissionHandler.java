/*
 * Handles the permission answer for LiveCategoryViewModel's suspended location request. The denial
 * flag is set from the answer first. Then, unless the continuation has completed, a grant launches
 * LiveCategoryViewModel$requestLocationPermission$2$1$1 with the continuation in the view-model
 * scope, and a denial resumes the continuation with RoomConfigFactory.createDefault().
 */
package io.garbebex.valtara.ui.home.live.category;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import functions.ValueCallback2;

import location.model.RoomConfigFactory;

import androidx.lifecycle.ViewModelKt;

public final class LiveCategoryLocationPermissionHandler implements ValueCallback2 {
    public final LiveCategoryViewModel $viewModel;
    public final CancellableContinuation $continuation;

    public LiveCategoryLocationPermissionHandler(LiveCategoryViewModel viewModel,
            CancellableContinuation continuation) {
        this.$viewModel = viewModel;
        this.$continuation = continuation;
    }

    @Override
    public final Object invoke(Object value) {
        boolean granted = (Boolean) value;
        $viewModel.locationPermissionDenied = !granted;
        final CancellableContinuation cont = $continuation;
        if (cont.isCompleted()) return Unit.INSTANCE;
        // On a grant this method does not resume the continuation itself; it passes it to the
        // launched coroutine and does not wait for that job.
        if (granted) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope($viewModel), null, null,
                new LiveCategoryViewModel$requestLocationPermission$2$1$1(cont, $viewModel, null), 3);
        } else {
            // Permission denied: resume with the default result.
            cont.resumeWith(RoomConfigFactory.createDefault());
        }
        return Unit.INSTANCE;
    }
}
