/*
 * Loads user notifications page by page and keeps the merged list, with items already shown
 * dropped from new pages, in notificationsLiveData. The progress flag keeps loads from
 * overlapping, and both the offline state and request failures are reported through errorLiveData.
 */
package io.garbebex.app.ui.notification

import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.garbebex.app.data.repository.UserNotificationsRepository
import io.garbebex.network.exception.ApiException
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.launch
import app.common.viewmodel.AppViewModel
import app.common.viewmodel.EventLiveData

class UserNotificationViewModel(
    private val networkMonitor: ConnectionListenerImp,
    private val repository: UserNotificationsRepository,
    application: Application
) : AppViewModel(application) {

    val notificationsLiveData = MutableLiveData<List<Any>>()
    /**
     * Next page to request. It starts at 1, a refresh resets it to 1, and it only advances after a
     * non-empty page, so an empty page is requested again on the next load.
     */
    var page: Int = 1
    @JvmField val isEmptyLiveData = K_2(false)
    val errorLiveData = EventLiveData<String>()

    init {
        loadNotifications()
    }

    fun loadNotifications(refresh: Boolean = false) {
        // Drops the call while a load is in flight, so a refresh started during a scroll load is
        // ignored.
        if (getProgressLiveData().value == true)
            return
        if (!networkMonitor.isConnected) {
            val errorMessage = getString(2132017191)
            errorLiveData.setValue(errorMessage)
            return
        }
        if (refresh) {
            page = 1
        }
        getProgressLiveData().value = true
        viewModelScope.launch {
            val result = repository.getUserNotifications(page)
            if (result.isSuccess) {
                val newItems = result.getOrThrow()
                // Starting from the existing list keeps the earlier pages; a refresh clears it so
                // only the new page remains.
                val currentList = notificationsLiveData.value?.toMutableList() ?: mutableListOf()
                if (refresh) {
                    currentList.clear()
                }
                if (newItems.isNotEmpty()) {
                    page++
                }
                // Items equal to ones already shown are removed before appending: with [a, b]
                // shown and [b, c] returned, the list becomes [a, b, c].
                val uniqueNewItems = newItems.toMutableList()
                uniqueNewItems.removeAll(currentList)
                currentList.addAll(uniqueNewItems)
                isEmptyLiveData.value = currentList.isEmpty()
                notificationsLiveData.value = currentList
                getProgressLiveData().value = false
            }
            // On failure an ApiException's message is used, otherwise a generic string, and since
            // page is unchanged the same page is requested again next time.
            result.exceptionOrNull()?.let {
                val errorMessage = (it as? ApiException)?.message
                    ?: getString(2132017445)
                errorLiveData.postValue(errorMessage)
                getProgressLiveData().postValue(false)
                isEmptyLiveData.postValue(notificationsLiveData.value.isNullOrEmpty())
            }
        }
    }
}
