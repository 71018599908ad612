/*
 * Keeps the last quick-gift list from the repository in a state flow and refetches it on the IO
 * dispatcher. load refetches only when forced or when the list is empty, and concurrent callers
 * share one running job guarded by a lock on the provider.
 */
package io.garbebex.valtara.domain.providers

import app.contract.GiftRepository
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class QuickGiftsProvider(private val repository: GiftRepository) {
    private var loadJob: Job? = null
    private val gifts = MutableStateFlow<List<RoomAsset>>(emptyList())
    private var state = State.Idle

    private suspend fun reloadGifts(id: String, source: GiftSource): List<RoomAsset> {
        state = State.Loading
        val response = repository.getQuickGifts(id, source)
        if (response.isSuccess) {
            response.getOrNull()
            state = State.Content
        }
        if (response.exceptionOrNull() != null) {
            state = State.Error
        }
        // A failed response clears the list to empty, so the next unforced load fetches again.
        gifts.value = response.getOrNull() ?: emptyList()
        return gifts.value
    }

    suspend fun load(forceReload: Boolean, id: String, source: GiftSource): List<RoomAsset> = coroutineScope {
        if (forceReload || gifts.value.isEmpty()) {
            // Start a new load only when none is running; otherwise wait for the running one
            val job = synchronized(this@QuickGiftsProvider) {
                // A finished or absent job counts as inactive and starts a new fetch; a running
                // job is reused even if its id or source differ.
                if (loadJob?.isActive != true) {
                    loadJob = async(Dispatchers.IO) { reloadGifts(id, source) }
                }
                loadJob
            }
            job?.join()
        }
        gifts.value
    }

    private enum class State {
        Idle,
        Loading,
        Content,
        Error
    }
}
