/*
 * Loads the gift assets of one room product category as soon as the view model is built, and posts
 * the repository's Either result to the event LiveData that gifts exposes. The load runs in
 * viewModelScope, so it ends when the view model is cleared. Nothing here changes loadingState
 * from IDLE or sets listState.
 */
package io.garbebex.valtara.ui.gifts.collection

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleObserver

import app.common.viewmodel.EventLiveData as LiveEvent

import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.RoomProductCategory
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.network.response.Either

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import app.contract.GiftRepository
import viewmodel.BaseViewModel

class GiftListViewModel(
    application: Application,
    val repository: GiftRepository,
    val category: RoomProductCategory
) : BaseViewModel(application), LifecycleObserver {

    val mutableGifts = LiveEvent<Either<List<RoomAsset>>>()
    val gifts : LiveEvent<Either<List<RoomAsset>>> = mutableGifts

    val loadingState = MutableLiveData<ViewState>(ViewState.IDLE)

    val listState = MutableLiveData<Any>()

    /**
     * Holds the single load started in init, so callers can wait on it or cancel it.
     */
    val loadJob: Job

    init {
        loadJob = viewModelScope.launch {
            val result = repository.getAssets(assetType = null, categoryId = category.id)
            mutableGifts.postValue(result)
        }
    }
}
