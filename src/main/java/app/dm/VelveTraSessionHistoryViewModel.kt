package app.dm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.valtara.domain.entity.dm.VelveTraThreadSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import io.profile.data.repository.UserSessionStore
import repository.PaidDMRepository

/**
 * The signed-in user's past paid DM sessions, page by page from the paid-DM repository (VelveTraSessionHistoryActivity
 * asks for them; a refresh starts again from the first page).
 */
class VelveTraSessionHistoryViewModel(
    private val repository: PaidDMRepository,
    private val profileRepository: UserSessionStore,
) : ViewModel() {

    /** Whose sessions these are: the signed-in user. */
    val userId: String get() = profileRepository.getUserId()

    /** The sessions loaded so far, first page first. */
    val sessions = MutableLiveData<List<VelveTraThreadSession>>(emptyList())

    private var nextPage = 1
    private var total = Int.MAX_VALUE
    private var loading: Job? = null

    fun loadSessions(refresh: Boolean) {
        if (refresh) {
            loading?.cancel()
            nextPage = 1
            total = Int.MAX_VALUE
        } else if (loading?.isActive == true || sessions.value.orEmpty().size >= total) {
            return
        }
        loading = viewModelScope.launch {
            repository.getSessions(nextPage, PAGE_SIZE, userId).onSuccess { (page, count) ->
                total = count
                sessions.value = if (nextPage == 1) page else sessions.value.orEmpty() + page
                nextPage++
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
