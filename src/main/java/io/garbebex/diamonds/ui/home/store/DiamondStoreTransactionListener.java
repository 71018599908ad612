/*
 * Activity-result callback for the store fragment. A returned OnmetaTransactionResult is processed
 * by processOnmetaTransactionResult in the store view model's scope, using the scope's own
 * context.
 */
package io.garbebex.diamonds.ui.home.store;

import androidx.activity.result.ActivityResultCallback;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;

import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult;

import app.diamonds.store.DiamondStoreViewModel;

public final class DiamondStoreTransactionListener implements ActivityResultCallback {

    public final DiamondStoreFragment fragment;

    public DiamondStoreTransactionListener(DiamondStoreFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onActivityResult(Object result) {
        OnmetaTransactionResult transactionResult = (OnmetaTransactionResult) result;
        // A null result launches nothing. A non-null result of another type already fails at the
        // cast above with ClassCastException.
        if (transactionResult != null) {
            // The view model is fetched from the fragment when the result arrives, not when the
            // listener is built.
            DiamondStoreViewModel viewModel = fragment.getCurrencyViewModel();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) ->
                            DiamondStoreViewModelProcessOnmetaTransactionResultKt.processOnmetaTransactionResult(viewModel, transactionResult, c$), 3);
        }
    }
}
