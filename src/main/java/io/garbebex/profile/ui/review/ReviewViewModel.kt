package io.garbebex.profile.ui.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shimmer.ShimmerCollector
import io.profile.domain.entity.ProfileReview
import io.profile.domain.entity.UserProfile
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.UserRepository
import state.ChatTicketPayload
import state.FileError
import state.TicketLoading
import uistate.UiState

class ReviewViewModel(
    private val repository: UserRepository,
    private val state: MutableStateFlow<UiState>,
    internal val profileState: StateFlow<UserProfile>
) : ViewModel() {

    private fun fetchProfile() {
        viewModelScope.launch {
            repository.getSelfProfile()
        }
    }

    fun observeUserProfile() {
        viewModelScope.launch {
            profileState.collect(ShimmerCollector(this@ReviewViewModel))
        }
    }

    fun pin(review: ProfileReview) {
        viewModelScope.launch {
            // TicketLoading is emitted first, then ChatTicketPayload on success or FileError on
            // failure, never both.
            state.value = TicketLoading
            val result =
                repository.updateReview(
                    review.id,
                    isPinned = !review.isPinned
                )
            if (result.isSuccess) {
                state.value = ChatTicketPayload(Unit)
            }
            result.exceptionOrNull()?.let { state.value = FileError(it) }
        }
    }

    fun hide(review: ProfileReview) {
        viewModelScope.launch {
            state.value = TicketLoading
            val result =
                repository.updateReview(
                    review.id,
                    isHidden = !review.isHiddenReview
                )
            if (result.isSuccess) {
                state.value = ChatTicketPayload(Unit)
                // Only hide reloads the own profile after success; pin does not.
                fetchProfile()
            }
            result.exceptionOrNull()?.let { state.value = FileError(it) }
        }
    }
}
