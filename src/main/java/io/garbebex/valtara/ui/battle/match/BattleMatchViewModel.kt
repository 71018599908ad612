package io.garbebex.valtara.ui.battle.match

import androidx.lifecycle.K_2
import androidx.lifecycle.ViewModel
import battle.BattleComponentProvider
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.battle.BattlePairingState

/**
 * Backs BattleMatchDialog while a battle match is searched for: [pairingState] holds the local
 * member the sheet shows, and each event closes the sheet. The extensions beside it start the
 * pairing subscription (initialize) and stop the search (cancelMatch).
 */
class BattleMatchViewModel(val repository: BattleComponentProvider) : ViewModel() {

    val pairingState = K_2<ChatParticipant>()

    val matchFoundEvent = K_2<Unit>()
    val matchStartEvent = K_2<Unit>()
    val matchCancelledEvent = K_2<Unit>()
    val matchExpiredEvent = K_2<Unit>()
    val errorMessage = K_2<String?>()

    init {
        initialize()
    }

    /**
     * A found, accepted (started), expired or ended (idle or rejected) match sends its event;
     * states while matching or inviting send nothing.
     */
    fun handlePairingState(state: BattlePairingState) {
        when (state) {
            is BattlePairingState.MatchFound -> matchFoundEvent.value = Unit
            is BattlePairingState.Accepted -> matchStartEvent.value = Unit
            is BattlePairingState.MatchExpired -> matchExpiredEvent.value = Unit
            is BattlePairingState.Idle, is BattlePairingState.MatchRejected -> matchCancelledEvent.value = Unit
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun onBattleMatchStateChanged(viewModel: BattleMatchViewModel, state: BattlePairingState) {
            viewModel.handlePairingState(state)
        }
    }
}
