/*
 * Loads the room assets of one AssetType from the gift repository and publishes a view state, the
 * asset list and error messages for a store tab. On creation it starts a load, binds the room
 * service and collects room asset events through RoomStyleEffectCollector, and onCleared unbinds
 * the service. applyEffect routes by asset type: themes go through the theme repository and other
 * assets through the gift repository. After a successful apply, the earlier view state is restored
 * and the list is reloaded with force.
 */
package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs

import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import app.contract.GiftRepository
import repository.RoomAssetCallback
import app.valtara.assets.RoomAssetEventBus
import app.valtara.events.NoOpRoomSession
import app.live.room.RoomEngine
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import valtara.errors.ErrorMessageMapper

class RoomStyleViewModel(
    application: Application,
    private val repository: GiftRepository,
    private val networkMonitor: ConnectionListenerImp,
    private val assetType: AssetType,
    private val errorMapper: ErrorMessageMapper,
    private val roomService: RoomServiceBinder,
    private val roomSessionState: RoomAssetEventBus,
    private val roomThemeRepository: RoomAssetCallback
) : ApplicationViewModel(application) {

    private val _error = EventLiveData<String>()
    val error = _error
    private val _viewState = K_2<ViewState>()
    val viewState = _viewState
    private val _assets = K_2<List<RoomAsset>>()
    val assets = _assets
    /**
     * Handle of the most recent load, which loadAssets checks so it can skip a new load while one
     * is still active unless forced.
     */
    private var loadJob: Job? = null

    init {
        loadAssets(false)
        viewModelScope.launch { roomService.bind(null) }
        viewModelScope.launch { roomSessionState.events.collect(RoomStyleEffectCollector(this@RoomStyleViewModel)) }
    }

    override fun onCleared() {
        roomService.unbind()
    }

    /**
     * Resolved again on every access, so it follows whatever the bound service currently holds,
     * and while no service is available it falls back to NoOpRoomSession rather than null.
     */
    val roomState: RoomEngine
        get() = roomService.getService()?.getRoomViewModel() ?: NoOpRoomSession()

    fun loadAssets(forceLoad: Boolean) {
        // The connectivity check comes before the active-job check, so even a forced reload ends
        // in ERROR when offline, and any job already running is left alone.
        if (!networkMonitor.isConnected) {
            _viewState.i(ViewState.ERROR)
            _error.k(getString(R.string.error_no_internet_connection))
            return
        }
        // With forceLoad the previous job is not cancelled; only the loadJob reference is replaced
        // by the new one.
        if (loadJob?.isActive == true && !forceLoad) return

        loadJob = viewModelScope.launch {
            val result = repository.getMyAssets(assetType)
            result.onSuccess { assets ->
                val state = if (assets.isEmpty()) ViewState.NO_CONTENT else ViewState.CONTENT
                _viewState.i(state)
                _assets.k(assets)
            }
            result.onFailure { throwable ->
                _error.i(errorMapper.resolveMessage(throwable))
                _viewState.i(ViewState.ERROR)
            }
        }
    }

    suspend fun applyTheme(roomAsset: RoomAsset) {
        if (!roomState.isRecording()) {
            _error.i(getString(R.string.msg_room_theme_enable_message))
            return
        }
        // Without a current room this returns silently, with no error and no state change.
        val currentRoom = roomState.currentRoom ?: return
        // Captured before the repository call so that success restores the state seen on entry,
        // defaulting to CONTENT when none was set yet.
        val lastViewState = viewState.d() ?: ViewState.CONTENT
        val result =
            roomThemeRepository.updateRoomTheme(themeId = roomAsset.assetId, roomId = currentRoom.id)
        result.onSuccess {
            _viewState.i(lastViewState)
            // Refresh local asset list in background
            loadAssets(true)
        }
        result.onFailure { throwable ->
            _error.i(errorMapper.resolveMessage(throwable))
            _viewState.i(ViewState.ERROR)
        }


    }

    suspend fun applyAssetInternal(roomAsset: RoomAsset) {
        // Unlike applyTheme, there is no recording check here, so the caller decides whether
        // recording is required.
        val currentRoom = roomState.currentRoom ?: return
        val lastViewState = viewState.d() ?: ViewState.CONTENT
        val result = repository.applyRoomAsset(roomAsset.assetId, currentRoom.id)
        result.onSuccess {
            _viewState.i(lastViewState)
            // Refresh local asset list in background
            loadAssets(true)
        }
        result.onFailure { throwable ->
            _error.i(errorMapper.resolveMessage(throwable))
            _viewState.i(ViewState.ERROR)
        }


    }

    /**
     * Non-suspending entry point that runs in viewModelScope, so an apply in progress is cancelled
     * when the ViewModel is cleared.
     */
    fun applyEffect(roomAsset: RoomAsset) {
        viewModelScope.launch {
            // Only CO_HOST_BUMBLE_BEAM_CUSTOM and THEME require recording; every other type
            // is applied without that check.
            when (roomAsset.type) {
                AssetType.CO_HOST_BUMBLE_BEAM_CUSTOM -> {
                    if (roomState.isRecording()) {
                        applyAssetInternal(roomAsset)
                    } else {
                        _error.i(getString(R.string.msg_room_effect_enable_message))
                    }
                }

                // The recording check for THEME happens inside applyTheme, which posts its own
                // theme message rather than the effect message.
                AssetType.THEME ->
                    applyTheme(roomAsset)

                else -> applyAssetInternal(roomAsset)
            }
        }
    }

}
