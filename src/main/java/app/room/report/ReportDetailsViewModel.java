/*
 * Keeps the state of a report details screen: the ReportDetailsArguments it was built with, a
 * Presenter and a Controller, an isSubmitting flag starting false, an EventLiveData, and a K_2
 * title seeded from the argument's category.
 */
package app.room.report;

import app.contract.Controller;
import app.contract.Presenter;

import app.sheet.ApplicationViewModel;

import app.common.viewmodel.EventLiveData;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.K_2;

import io.garbebex.valtara.ui.video.report.details.arguments.ReportDetailsArguments;

public final class ReportDetailsViewModel extends ApplicationViewModel {
    public final ObservableBoolean isSubmitting;
    public final EventLiveData eventChannel;
    public final K_2 title;
    public final Presenter repository;
    public final Controller useCase;
    public final ReportDetailsArguments arguments;

    public ReportDetailsViewModel(ReportDetailsArguments arguments, Presenter repository, Controller useCase, Application application) {
        super(application);
        this.arguments = arguments;
        this.repository = repository;
        this.useCase = useCase;
        this.isSubmitting = new ObservableBoolean(false);
        this.eventChannel = new EventLiveData();
        // arguments must be non-null, as its category is read during construction.
        this.title = new K_2(arguments.getCategory());
    }
}
