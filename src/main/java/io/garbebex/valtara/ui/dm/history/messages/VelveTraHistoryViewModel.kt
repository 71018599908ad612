package io.garbebex.valtara.ui.dm.history.messages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.paid.VelveTraMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.PaidDMRepository

/**
 * The paid DM message history's view model, written from what VelveTraHistoryActivity calls: the messages of one past
 * session (its room id, [chatId]), page by page from the paid-DM repository, as the chat's own message list loads them
 * (the ones listed so far are skipped).
 */
class VelveTraHistoryViewModel(private val repository: PaidDMRepository) : ViewModel() {

    /** The session whose messages these are. */
    var chatId = ""

    /** The messages loaded so far. */
    val messages = MutableLiveData<List<VelveTraMessage>>(emptyList())

    private var loading: Job? = null

    /** Loads the session's messages; [refresh] starts again from the first page. */
    fun loadMessages(refresh: Boolean) {
        if (refresh) loading?.cancel() else if (loading?.isActive == true) return
        val loaded = if (refresh) emptyList() else messages.value.orEmpty()
        loading = viewModelScope.launch {
            repository.getMessages(loaded.size, PAGE_SIZE, chatId).onSuccess { page -> messages.value = loaded + page }
        }
    }

    fun subscribeEvents(flag: Boolean) {
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
