/*
 * Removes one UPI transaction notification from the root view model that the activity exposes,
 * doing the removal in a coroutine on the default dispatcher.
 */
package io.garbebex.diamonds.ui.home.root;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import io.diamonds.domain.entity.DiamondUpiTransaction;

public final class TransactionNotificationRemover {

    public final DiamondHomeActivity activity;

    public final DiamondUpiTransaction transaction;

    public TransactionNotificationRemover(DiamondHomeActivity activity, DiamondUpiTransaction transaction) {
        this.activity = activity;
        this.transaction = transaction;
    }

    public final void removeNotification() {
        // The view model is looked up when removeNotification is called, not at construction. The
        // launch is tied to that view model's scope, so it stops if the view model is cleared.
        DiamondHomeRootViewModel viewModel = activity.getEventSource();
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.defaultDispatcher, null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> DiamondHomeRootViewModelRemoveTransactionNotificationKt.removeTransactionNotification(viewModel, transaction, c$), 2);
    }
}
