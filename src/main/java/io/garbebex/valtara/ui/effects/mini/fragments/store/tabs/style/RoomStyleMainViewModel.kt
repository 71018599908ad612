package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import app.valtara.assets.AssetEvent
import app.valtara.assets.RoomAssetEventBus
import kotlinx.coroutines.launch

/**
 * The room store screen's view model: it hands the room's asset events (an asset added, chosen, removed, the
 * list cleared, ...) on to the screen through styleItems.
 */
class RoomStyleMainViewModel(
    internal val repository: RoomAssetEventBus,
    application: Application,
) : ApplicationViewModel(application) {

    val styleItems = StyleItems()

    init {
        viewModelScope.launch { collectStyleItems() }
    }

    /** The asset events for the screen; posted from any thread. */
    class StyleItems : MutableLiveData<AssetEvent>() {
        fun post(event: Any?) {
            postValue(event as AssetEvent)
        }

        fun submit(event: AssetEvent) {
            postValue(event)
        }
    }
}
