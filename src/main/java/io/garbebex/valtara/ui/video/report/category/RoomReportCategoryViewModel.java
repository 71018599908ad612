/*
 * Holds the state for the report category screen and starts loading categories as soon as it is
 * built. The constructor first creates the loading flag and the output holders. It then launches
 * fetchCategories in the view model's own scope, so that coroutine is cancelled when the view
 * model is cleared.
 */
package io.garbebex.valtara.ui.video.report.category;

import coroutines.CoroutineBuilders;

import app.common.viewmodel.EventLiveData;

import app.contract.Controller;
import app.contract.Presenter;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModelKt;

import app.sheet.ApplicationViewModel;

import io.garbebex.valtara.domain.entity.RoomReportCategory;
import io.garbebex.valtara.ui.video.report.category.arguments.ReportCategoryArguments;

import java.util.List;

/**
 * Loads the list of report categories; starts the first fetch on creation.
 */
public final class RoomReportCategoryViewModel extends ApplicationViewModel {

    // region Properties
    // ------------------------------------

    /** Arguments the report screen was opened with. */
    public final ReportCategoryArguments arguments;

    public final Presenter repository;

    public final Controller useCase;

    public final ObservableBoolean loading;

    public final EventLiveData categoryItems;

    public final K_2<List<RoomReportCategory>> uiState;

    // endregion

    // region Initialization
    // ------------------------------------

    public RoomReportCategoryViewModel(
        final ReportCategoryArguments arguments,
        final Presenter repository,
        final Controller useCase,
        final Application application
    ) {
        // The application goes to the base class before any of this class's state is set.
        super(application);
        this.arguments = arguments;
        this.repository = repository;
        this.useCase = useCase;
        // Starts false.
        this.loading = new ObservableBoolean(false);
        this.categoryItems = new EventLiveData();
        this.uiState = new K_2<>();
        // The first fetch passes true, where the retry in FetchCategoriesAction passes false. This
        // launch must stay after the field assignments, because the coroutine receives this and
        // may read them.
        final Object block = (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                (scope, continuation) -> RoomReportCategoryViewModelFetchCategoriesKt.fetchCategories(this, true, continuation);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, block, 3);
    }

    // endregion

}
