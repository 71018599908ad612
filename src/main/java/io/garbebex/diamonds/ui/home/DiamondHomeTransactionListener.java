/*
 * Activity-result callback for the home fragment that hands a returned OnmetaTransactionResult to
 * the fragment's view model, which processes it in its scope.
 */
package io.garbebex.diamonds.ui.home;

import activityresult.ActivityResultCallback;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;

import io.garbebex.diamonds.domain.entity.OnmetaTransactionResult;

public final class DiamondHomeTransactionListener implements ActivityResultCallback {

    public final DiamondHomeFragment fragment;

    public DiamondHomeTransactionListener(DiamondHomeFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onResult(Object result) {
        OnmetaTransactionResult transactionResult = (OnmetaTransactionResult) result;
        // A null result is skipped and nothing is launched. Casting null succeeds, so this check
        // is the only guard against it.
        if (transactionResult != null) {
            DiamondHomeViewModel viewModel = fragment.getViewModel();
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                    new DiamondHomeViewModel$processOnmetaTransactionResult$1(viewModel, transactionResult, null), 3);
        }
    }
}
