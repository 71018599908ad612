package io.garbebex.profile.ui.bank

import android.app.Application
import app.analytics.AnalyticsTracker
import app.common.viewmodel.AppViewModel
import io.profile.data.repository.UserSessionStore
import io.profile.domain.usecase.UpdateProfileBankDetailsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import state.ChatPayload
import state.TicketIdle

/**
 * The bank details screen: BankDetailsUpdateHandler validates and saves the form through
 * bankRepository, reporting in updateStatus, then reloads the saved details into detailsState.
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
}
