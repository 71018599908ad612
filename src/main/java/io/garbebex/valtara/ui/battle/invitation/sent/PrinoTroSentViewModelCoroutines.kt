/*
 * Runs the sent-invite view model's work in viewModelScope: it reads the repository pairing state
 * into live values, cancels by the opponent's room id, and forwards repository events to
 * onRoomEventCollected.
 */
package io.garbebex.valtara.ui.battle.invitation.sent

import app.battle.model.BattleMemberPlaceholder
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import kotlinx.coroutines.launch

// Publishes the invited member or an error, then starts listening to room events
fun PrinoTroSentViewModel.loadPairingState() = viewModelScope.launch {
    val state = repository.pairingState

    when (state) {
        is BattlePairingState.Invited -> {
            inviteState.value = state.opponent
            inviteDetails.value = state.me
        }
        else -> inviteErrors.value = loadString(R.string.err_oops_something_went_wrong)
    }

    subscribeForRoomEvents()
}

fun PrinoTroSentViewModel.cancelInvite() = viewModelScope.launch {
    val result = repository.cancelInvite(inviteState.value?.roomId ?: "")
    if (result.isSuccess) {
        result.value
        // With no opponent loaded, a successful cancel posts no placeholder, so the dialog is not
        // dismissed.
        if (inviteState.value == null) return@launch
        inviteSentEvent.value = BattleMemberPlaceholder()
    }
    result.exceptionOrNull()?.let { inviteErrors.value = it.message ?: "" }
}

/**
 * The collection gets its own launch, so it keeps running until viewModelScope is cancelled.
 */
private suspend fun PrinoTroSentViewModel.subscribeForRoomEvents() = viewModelScope.launch {
    repository.eventsFlow.collect(this@subscribeForRoomEvents::onRoomEventCollected)
}
