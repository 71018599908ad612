package io.garbebex.profile.ui.bank

import android.app.Application
import app.analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.AppViewModel
import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.UpdateProfileBankDetailsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.ChatPayload
import state.ChatTicketPayload
import state.FileError
import state.TicketIdle

/**
 * The bank details screen: BankDetailsUpdateHandler validates and saves the form through
 * bankRepository, reporting in updateStatus, then reloads the saved details into detailsState; the
 * screen's opening loads them first.
 */
class BankDetailsViewModel(
    userSessionStore: UserSessionStore,
    updateProfileBankDetailsUseCase: UpdateProfileBankDetailsUseCase,
    analyticsTracker: AnalyticsTracker,
    application: Application
) : AppViewModel(application) {

    val userSession = userSessionStore

    val bankRepository = updateProfileBankDetailsUseCase

    val userRepository = analyticsTracker

    /** Where the last save stands: idle, loading, or the validation / request error. */
    val updateStatus = MutableStateFlow<ChatPayload<*>>(TicketIdle)

    /** The saved bank details, or the error of fetching them. */
    val detailsState = MutableStateFlow<ChatPayload<*>>(TicketIdle)

    init {
        viewModelScope.launch {
            val fetch = userRepository.getBankDetails()
            fetch.onSuccess { detailsState.value = ChatTicketPayload(it) }
            fetch.exceptionOrNull()?.let { detailsState.value = FileError(it) }
        }
    }
}
