/*
 * Holds the follower list LiveData and the provider's total count. It subscribes to the pagination
 * providers at creation and again on each refresh by launching SubscribeProvidersAction in
 * viewModelScope, so that work is cancelled when the view model is cleared.
 */
package io.garbebex.app.ui.follow

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.garbebex.app.domain.pagination.FollowersPaginationProvider
import kotlinx.coroutines.launch
import app.holders.ProviderHolder
import app.common.viewmodel.BaseViewModel

class FollowersViewModel(
    val repository: FollowersPaginationProvider,
    val userID: String,
    val isFollowers: Boolean,
    holder: ProviderHolder,
    application: Application
) : BaseViewModel(holder, application) {

    val followers by lazy { MutableLiveData<List<UserModel>>() }

    val followerCount = repository.totalCount

    init {
        subscribeProviders()
    }

    /** Loads the list again from the repository (the retry after a failed load). */
    fun refresh() {
        subscribeProviders()
    }

    private fun subscribeProviders() {
        viewModelScope.launch {
            SubscribeProvidersAction(this@FollowersViewModel).run()
        }
    }
}
