/*
 * Fetches the blocked-user list ten entries per page and publishes it in blockedUsers, reporting
 * progress through setState. executeCore picks the page from the page counter and the params
 * flags, then merges the response into a copy of the held list; unblock removes one entry once the
 * repository succeeds.
 */
package io.garbebex.settings.ui.privacy.block.provider

import androidx.lifecycle.MutableLiveData
import io.common.ui.domain.usecase.AsyncUseCase
import kotlinx.coroutines.launch
import profile2.BlockedUser
import params.BlockListParams
import repository.UserProfileRepository
import usecase.BaseUseCase

class BlockListProvider(private val repository: UserProfileRepository) :
    BaseUseCase<BlockListParams>() {

    /**
     * Never edited in place; every update posts a fresh ArrayList copy.
     */
    val blockedUsers = MutableLiveData<List<BlockedUser>>()
    /**
     * Next page to request; it advances only after a non-empty response to a call without reset.
     */
    private var page: Int = 1

    override fun executeCore(params: BlockListParams?) {
        setState(AsyncUseCase.State.BUSY)
        require(params is BlockListParams) { "Wrong use case params" }
        // A call with clearExisting false restarts paging at page 1 and, unless reset is set,
        // empties the held list below.
        if (params.clearExisting.not()) page = 1
        val reset = params.reset
        scope.launch {
            val hitPage = if (reset) 1 else page
            repository.getBlockList(hitPage, 10).onSuccess { response ->
                if (response.isNotEmpty() && reset.not()) {
                    page += 1
                }
                // Example: with clearExisting true, reset false and page 3, page 3 is fetched and
                // appended, and page becomes 4.
                val clear = (params.clearExisting || params.reset).not()
                val existData = blockedUsers.value?.let { ArrayList(it) } ?: arrayListOf()
                if (clear) {
                    existData.clear()
                }
                val newData = ArrayList(response)
                // Drops fetched entries equal to ones already held, so a refetched page adds no
                // duplicates.
                newData.removeAll(existData)
                existData.addAll(newData)
                blockedUsers.postValue(existData)
                setState(AsyncUseCase.State.FINISHED)
            }.onFailure {
                setState(AsyncUseCase.State.FAILED)
            }
        }
    }

    fun unblock(blockedUser: BlockedUser) {
        scope.launch {
            setState(AsyncUseCase.State.BUSY)
            repository.unblockUser(blockedUser.blockedUserId).onSuccess {
                val newData = blockedUsers.value?.let { ArrayList(it) } ?: arrayListOf()
                newData.remove(blockedUser)
                blockedUsers.postValue(newData)
                setState(AsyncUseCase.State.FINISHED)
            }.onFailure {
                setState(AsyncUseCase.State.FAILED)
            }
        }
    }
}
