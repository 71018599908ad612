package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.AppViewModel
import app.holders.ProviderHolder
import io.common.ui.domain.entity.UiStateModel

/**
 * Base of the sign-in OTP view models: the screen's loading state (uiStateLiveData) and actions that run
 * only with a connection, the last of which retry() runs again (the same rules as
 * app.common.viewmodel.BaseViewModel, which keeps its state under uiState).
 */
abstract class ProviderViewModel(providerHolder: ProviderHolder, application: Application) : AppViewModel(application) {

    val connectivity: ProviderHolder = providerHolder

    val uiStateLiveData = MutableLiveData(UiStateModel.IDLE)

    private var pendingRetry: (() -> Unit)? = null

    fun setLoading() = uiStateLiveData.postValue(UiStateModel.Loading)

    fun setLoaded() = uiStateLiveData.postValue(UiStateModel.Loaded)

    /** Runs the action when connected (skipped while loading), else shows no network; retry() runs it again. */
    fun runWhenConnected(action: () -> Unit) {
        if (uiStateLiveData.value != UiStateModel.Loading) {
            if (connectivity.provider.isConnected()) action() else uiStateLiveData.postValue(UiStateModel.NoNetwork)
        }
        pendingRetry = { runWhenConnected(action) }
    }

    fun retry() {
        uiStateLiveData.postValue(if (connectivity.provider.isConnected()) UiStateModel.IDLE else UiStateModel.NoNetwork)
        pendingRetry?.invoke()
    }
}
