/*
 * Loads the room assets of one type once, when the view model is constructed. It exposes the list,
 * a ViewState and an error message as LiveData. With no network, it reports an error without
 * calling the repository. Otherwise it fetches in viewModelScope and maps the Result onto these
 * outputs.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.contract.GiftRepository
import valtara.errors.ErrorMessageMapper
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.R
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.launch
import app.sheet.ApplicationViewModel

class RoomStoreDetailsViewModel(
    application: Application,
    private val repository: GiftRepository,
    networks: ConnectionListenerImp,
    private val assetType: AssetType,
    private val errorMapper: ErrorMessageMapper) : ApplicationViewModel(application) {

    val errorMessage = EventLiveData<Any?>()
    val viewState = MutableLiveData<ViewState>()
    val assets = MutableLiveData<List<RoomAsset>>()

    init {
        // The connection is checked only here, so a later reconnection does not start a load.
        if(!networks.isConnected) {
            errorMessage.postValue(getString(R.string.coins_load_network))
            viewState.postValue(ViewState.ERROR)
        } else {
            viewModelScope.launch {
                // Set with value rather than postValue so that LOADING is in place before the
                // suspending call; viewModelScope runs on the main thread.
                viewState.value = ViewState.LOADING
                val result = repository.getAssets(assetType)
                result.onSuccess {
                    // A successful but empty list gives NO_CONTENT rather than CONTENT. For
                    // example, 0 assets gives NO_CONTENT and 5 assets give CONTENT.
                    val state = if(it.isEmpty()) ViewState.NO_CONTENT else ViewState.CONTENT
                    viewState.postValue(state)
                    assets.postValue(it)
                }
                result.onFailure {
                    // The failure's exception is turned into display text by errorMapper.
                    errorMessage.value = errorMapper.resolveMessage(it)
                    viewState.value = ViewState.ERROR
                }
            }
        }
    }
}
