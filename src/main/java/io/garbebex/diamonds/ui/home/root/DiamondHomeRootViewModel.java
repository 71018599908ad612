/*
 * Holds the home root screen's notification state in a state flow that starts with an empty list,
 * and loads UPI notifications on the default dispatcher as soon as it is created. Loading,
 * offering and removing notifications go through helper functions that receive this view model.
 * getState exposes the flow's current value to them.
 */
package io.garbebex.diamonds.ui.home.root;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import app.flow.transform.FlowFactory;

import handlers.CacheManager;

import io.diamonds.domain.entity.DiamondUpiTransaction;

import java.util.LinkedList;

import kotlinx.coroutines.flow.MutableStateFlow;

import repository.DiamondsRepository;

import app.diamonds3.DiamondHomeRootState;

import app.common.viewmodel.AppViewModel;

public final class DiamondHomeRootViewModel extends AppViewModel {

    public final DiamondsRepository repository;

    public final CacheManager upiRepository;

    public final MutableStateFlow<DiamondHomeRootState> notificationsFlow;

    public DiamondHomeRootViewModel(DiamondsRepository repository,
                                    CacheManager upiRepository, Application application) {
        super(application);
        this.repository = repository;
        this.upiRepository = upiRepository;
        // The flow is set before the launch below, so the loader coroutine, which receives this
        // view model and may start on another thread, finds it already initialised.
        notificationsFlow = FlowFactory.create(new DiamondHomeRootState(new LinkedList<>()));

        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope(this), CoroutineDispatchers.defaultDispatcher,
                null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> DiamondHomeRootViewModelLoadUpiNotificationsKt.loadUpiNotifications(this, c$), 2);
    }

    public static final DiamondHomeRootState getState(DiamondHomeRootViewModel viewModel) {
        return (DiamondHomeRootState) viewModel.notificationsFlow.getValue();
    }

    /**
     * Returns immediately; the transaction is handled by the launched coroutine, which is
     * cancelled together with the view model scope.
     */
    public final void offerTransactionNotification(DiamondUpiTransaction transaction) {
        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope(this), CoroutineDispatchers.defaultDispatcher,
                null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> DiamondHomeRootViewModelOfferTransactionNotificationKt.offerTransactionNotification(this, transaction, c$), 2);
    }

}
