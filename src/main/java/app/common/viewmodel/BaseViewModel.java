package app.common.viewmodel;

import android.app.Application;

import androidx.lifecycle.K_2;

import app.holders.ProviderHolder;

import io.common.ui.domain.entity.UiStateModel;

import kotlin.jvm.functions.Function0;

/**
 * Base view model that provides methods to handle the UI state and to retry tasks.
 */
public abstract class BaseViewModel extends AppViewModel {

    public BaseViewModel(final ProviderHolder connectivity, Application application) {
        super(application);
        this.connectivity = connectivity;
    }

    public final void runWhenConnected(Function0 action) {
        // While Loading, the action is skipped entirely, though it is still stored below.
        if (getUiState().d() != UiStateModel.Loading) {
            if (connectivity.provider.isConnected()) {
                action.invoke();
            } else {
                getUiState().k(UiStateModel.NoNetwork);
            }
        }
        // Stored on every call, whether the action ran, was skipped for Loading, or hit NoNetwork.
        // retry() always replays the most recent one.
        pendingRetry = () -> {
            runWhenConnected(action);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Use this method when connectivity is reestablished.
     * It updates the UI state and runs the last task passed to runWhenConnected again.
     */
    public final void retry() {
        if (connectivity.provider.isConnected()) {
            // The state is updated before the stored task runs. With no stored task, only the
            // state changes.
            getUiState().k(UiStateModel.IDLE);
        } else {
            getUiState().k(UiStateModel.NoNetwork);
        }
        // Stays null until runWhenConnected has been called at least once.
        if (pendingRetry != null) pendingRetry.invoke();
    }

    public final K_2 getUiState() {
        return (K_2) uiState.getValue();
    }

    public final void setLoading() {
        getUiState().k(UiStateModel.Loading);
    }

    public final void setLoaded() {
        getUiState().k(UiStateModel.Loaded);
    }

    public final kotlin.Lazy uiState = kotlin.LazyKt.lazy(() -> new K_2(UiStateModel.IDLE));

    public final ProviderHolder connectivity;
    public Function0 pendingRetry;
}
