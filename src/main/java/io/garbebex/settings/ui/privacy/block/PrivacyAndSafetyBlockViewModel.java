/*
 * Backs a blocked-users screen: a provider supplies the blocked users, and isLoading and isEmpty
 * are two flags that start false. The constructor launches the block-list fetch in the view model
 * scope, then registers preferencesListener on the provider's list with observeForever. onCleared
 * removes that same listener, and because observeForever ignores lifecycles, the two calls must
 * stay paired.
 */
package io.garbebex.settings.ui.privacy.block;

import coroutines.CoroutineBuilders;

import listeners.PreferencesListener;

import android.app.Application;

import androidx.lifecycle.K_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.AppViewModel;

import io.garbebex.settings.ui.privacy.block.provider.BlockListProvider;

public final class PrivacyAndSafetyBlockViewModel extends AppViewModel {

    public final BlockListProvider provider;

    public final K_2<Boolean> isLoading = new K_2<>(false);

    public final K_2<Boolean> isEmpty = new K_2<>(false);

    /**
     * Field initializers run right after super and before the constructor body, so this listener
     * already exists when the constructor registers it.
     */
    public final PreferencesListener preferencesListener = new PreferencesListener(this, 5);

    public PrivacyAndSafetyBlockViewModel(BlockListProvider provider, Application rawApp) {
        super(rawApp);
        this.provider = provider;

        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> {
                    PrileRoViewModelFetchBlockListKt.fetchBlockList(this);
                    return kotlin.Unit.INSTANCE;
                },
                3
        );
        ((MutableLiveData) provider.getBlockedUsers()).observeForever(preferencesListener);
    }

    /**
     * This is the only place the forever-observer is detached, and it uses the same listener
     * instance that the constructor added.
     */
    @Override
    public final void onCleared() {
        ((MutableLiveData) provider.getBlockedUsers()).removeObserver(preferencesListener);
    }

}
