/*
 * Re-runs the report category fetch when invoked. It takes the fragment's view model and launches
 * fetchCategories in that view model's scope, so the work is cancelled with the view model rather
 * than with the fragment.
 */
package io.garbebex.valtara.ui.video.report.category;

import coroutines.CoroutineBuilders;

import functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

/**
 * Callback that fetches the report categories again.
 */
public final class FetchCategoriesAction implements Function0 {

    public final RoomReportCategoryFragment fragment;

    public FetchCategoriesAction(final RoomReportCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final RoomReportCategoryViewModel viewModel = this.fragment.getViewModel();
        final Object block = (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                (scope, continuation) -> RoomReportCategoryViewModelFetchCategoriesKt.fetchCategories(viewModel, false, continuation);
        // Returns at once, while the fetch runs on the coroutine.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, block, 3);
        return Unit.INSTANCE;
    }
}
