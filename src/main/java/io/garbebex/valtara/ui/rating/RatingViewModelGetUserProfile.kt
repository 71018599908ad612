package io.garbebex.valtara.ui.rating

import io.profile.data.repository.UserRepositoryImpl
import kotlinx.coroutines.flow.update
import state.ChatTicketPayload
/**
 * Fetches opponent user profile using V2 API and updates the UI state.
 *
 * Errors are ignored.
 */
internal suspend fun RatingViewModel.getUserProfile() {
    (profileRepository as UserRepositoryImpl)
        .getUserProfileV2(userId = argument.uiState.opponent.userId)
        .onSuccess { bundle ->
            ratingState.update { it.copy(opponentUser = ChatTicketPayload(bundle.data)) }
        }
}
