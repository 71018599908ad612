package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.store

import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import app.contract.GiftRepository
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.coroutines.launch

/**
 * The store tab's items, grouped by section title. They are loaded once, when the view model is
 * created; a failed load leaves the list empty.
 */
class RoomStoreViewModel(
    internal val repository: GiftRepository,
    application: Application,
) : ApplicationViewModel(application) {

    val storeItems = K_2<LinkedHashMap<String, List<RoomAsset>>>()

    init {
        viewModelScope.launch {
            loadStoreItems()
        }
    }
}

/**
 * The store tab's view model under the name that the view model factory asks for.
 */
typealias StoreTabViewModel = RoomStoreViewModel
