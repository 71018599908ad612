/*
 * Handles the user's answer to a received battle invitation by casting the provider to
 * BattleManager at each use. accept and reject both check the account connection and record the
 * chosen action. They then post acceptedEvent or messageEvent depending on the outcome. The
 * recorded action is read on dismissal, so closing the sheet without answering sends a rejection.
 * A collector started at creation watches the manager's event flow and posts closeEvent when the
 * invite expires.
 */
package io.garbebex.valtara.ui.battle.invitation.receive

import account.AccountRepository
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.battle.BattleManager
import io.garbebex.valtara.domain.entity.battle.BattleMember
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import battle.BattleComponentProvider
import app.sheet.ApplicationViewModel

class PrinoTroReceivedViewModel(
    val provider: BattleComponentProvider,
    val sender: BattleMember,
    val me: BattleMember,
    val accountRepository: AccountRepository,
    application: Application
) : ApplicationViewModel(application) {

    enum class Action { None, Accepted, Rejected }

    /**
     * This is set before the remote call, so a dismissal during an in-flight accept or reject does
     * not send a second rejection.
     */
    var action: Action = Action.None

    val acceptedEvent: EventLiveData<Unit> = EventLiveData<Unit>()
    /**
     * The pair holds the message text and an error flag for the snackbar. The text is null when a
     * failure carried none.
     */
    val messageEvent: EventLiveData<Pair<String?, Boolean>> = EventLiveData<Pair<String?, Boolean>>()
    val closeEvent: EventLiveData<Unit> = EventLiveData<Unit>()

    init {
        viewModelScope.launch {
            subscribeForRoomEvents()
        }
    }

    fun accept() {
        viewModelScope.launch {
            // While disconnected the action stays None, so a later dismissal still rejects the
            // invite.
            if (!accountRepository.isConnected()) {
                messageEvent.postValue(getString2(R.string.err_login_required) to false)
                return@launch
            }
            action = Action.Accepted

            val manager = (provider as BattleManager)
            // The pending invite job is cancelled and the sender is stored as the pending member
            // before the room is answered.
            manager.cancelInviteJob()
            manager.pendingMember = sender

            // Accepting calls rejectService.execute with the sender's room id. On failure, the
            // exception message is posted with the error flag false.
            manager.rejectService.execute(sender.roomId, true, false)
                .onSuccess {
                    acceptedEvent.postValue(it)
                }
                .onFailure {
                    messageEvent.postValue(it.message to false)
                }
        }
    }

    fun reject() {
        viewModelScope.launch {
            if (!accountRepository.isConnected()) {
                messageEvent.postValue(getString2(R.string.err_login_required) to false)
                return@launch
            }
            action = Action.Rejected

            (provider as BattleManager).reject(sender)
                .onSuccess {
                    // A successful rejection also posts acceptedEvent, which the dialog uses only
                    // as a signal to dismiss.
                    acceptedEvent.postValue(it)
                }
                .onFailure {
                    // Unlike accept, a failed rejection is flagged as an error.
                    messageEvent.postValue(it.message to true)
                }
        }
    }

    fun onPageDismissed() {
        // NonCancellable keeps this rejection running even if viewModelScope is cancelled while
        // the sheet goes away.
        viewModelScope.launch(NonCancellable) {
            // if left the sheet without performing action, reject the invitation
            if (action == Action.None) {
                (provider as BattleManager).reject(sender)
            }
        }
    }

    /**
     * This launches a child collector and returns its Job. The init block only wraps this call, so
     * collection lasts until viewModelScope is cancelled.
     */
    private suspend fun subscribeForRoomEvents() = viewModelScope.launch {
        (provider as BattleManager).eventsFlow.collect {
            // Only invite expiry is handled; all other events are ignored.
            when (it) {
                is event.BattleInviteExpiredEvent -> {
                    closeEvent.postValue(Unit)
                }
            }
        }
    }
}
