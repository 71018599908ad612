/*
 * Backs the reviews screen. It pages a user's reviews, mirrors the settings manager's profile as
 * loading or loaded, and flips a review's pinned or hidden flag through analyticsTracker. Pin and
 * hide write to one shared state flow: first TicketLoading, then success or the failure's error.
 * Because both share that flow, a later call overwrites the outcome of an earlier one. Only a
 * successful hide refetches the self profile, and the new profile reaches profileState through the
 * settings manager.
 */
package io.garbebex.profile.ui.review

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.analytics.AnalyticsTracker
import app.featureconfig.RemoteFeatureConfig
import app.profile3.ProfileSettingsManager
import io.garbebex.profile.domain.paging.ReviewPagingSource
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.ProfileReview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import state.ChatPayload
import state.ChatTicketPayload
import state.FileError
import state.TicketLoading

class ReviewViewModel(
    val analyticsTracker: AnalyticsTracker,
    val userSessionStore: UserSessionStore,
    private val profileSettingsManager: ProfileSettingsManager,
    val remoteFeatureConfig: RemoteFeatureConfig,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts as TicketLoading, so a collector sees loading before any pin or hide has run.
     */
    private val state = MutableStateFlow<ChatPayload<*>>(TicketLoading)

    /** The outcome of each pin/hide: TicketLoading, then ChatTicketPayload or FileError. */
    val events: Flow<ChatPayload<*>> = state

    /** The signed-in user's profile as the settings manager holds it; loading until one is set. */
    val profileState = profileSettingsManager.profileFlow
        .map { if (it == null) TicketLoading else ChatTicketPayload(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TicketLoading)

    /** The reviews of [userId], ten a page; each refresh gets a new page source. */
    fun reviews(userId: String): Flow<androidx.paging.PagingData<ProfileReview>> =
        Pager(PagingConfig(10), null) { ReviewPagingSource(analyticsTracker, userId) }
            .flow.map { page -> page.map { it.review } }.cachedIn(viewModelScope)

    /**
     * A failed fetch gives null from getOrNull, so the stored profile stays as it was.
     */
    private fun fetchProfile() {
        viewModelScope.launch {
            analyticsTracker.getSelfProfile().getOrNull()?.let(profileSettingsManager::setProfile)
        }
    }

    /**
     * Sends the flipped flag: a pinned review is sent isPinned = false. The review object passed
     * in is not changed.
     */
    fun pin(review: ProfileReview) {
        viewModelScope.launch {
            state.value = TicketLoading
            val result =
                analyticsTracker.updateReview(
                    review.id,
                    isPinned = !review.isPinned
                )
            if (result.isSuccess) {
                state.value = ChatTicketPayload(Unit)
            }
            // Runs apart from the success check. A Result holds either a value or an exception, so
            // exactly one of the two writes happens.
            result.exceptionOrNull()?.let { state.value = FileError(it) }
        }
    }

    fun hide(review: ProfileReview) {
        viewModelScope.launch {
            state.value = TicketLoading
            val result =
                analyticsTracker.updateReview(
                    review.id,
                    isHidden = !review.isHiddenReview
                )
            if (result.isSuccess) {
                state.value = ChatTicketPayload(Unit)
                // Launched as its own coroutine, so hide's coroutine ends without waiting for the
                // profile.
                fetchProfile()
            }
            result.exceptionOrNull()?.let { state.value = FileError(it) }
        }
    }
}
