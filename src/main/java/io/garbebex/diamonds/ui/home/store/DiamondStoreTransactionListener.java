package io.garbebex.diamonds.ui.home.store;

import activityresult.ActivityResultCallback;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;

import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult;

import app.diamonds.store.DiamondStoreViewModel;

/**
 * Forwards an Onmeta transaction result from an activity to the store view model.
 */
public final class DiamondStoreTransactionListener implements ActivityResultCallback {

    public final DiamondStoreFragment fragment;

    public DiamondStoreTransactionListener(DiamondStoreFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onResult(Object result) {
        // A result of any other type throws ClassCastException at this cast.
        OnmetaTransactionResult transactionResult = (OnmetaTransactionResult) result;
        // A null result means there is nothing to process, so the view model is left untouched.
        if (transactionResult != null) {
            DiamondStoreViewModel viewModel = fragment.getViewModel();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new DiamondStoreViewModel$processOnmetaTransactionResult$1(viewModel, transactionResult, null), 3);
        }
    }
}
