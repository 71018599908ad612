/*
 * Maps the battle manager's pairing state onto the view model's loading, errorMessage and
 * navigation values; observePairingState reruns this on every emission of the manager's state
 * flow.
 */
package io.garbebex.valtara.ui.battle

import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.battle.BattlePairingState

// Fills the dialog texts for the current pairing state.
internal fun refreshPairingMessages(viewModel: BattleInitiationViewModel) {
    with(viewModel) {
        loading.value = viewModel.battleManager.participant
        val state = battleManager.pairingState
        // Idle and MatchExpired share the generic failure text; states outside these branches,
        // such as Matching, leave the previous texts unchanged.
        if (state is BattlePairingState.Idle || state is BattlePairingState.MatchExpired) {
            errorMessage.value = getString(R.string.battle_match_failed)
            navigation.value = getString(R.string.battle_action_label_exit)
        } else if (state is BattlePairingState.MatchRejected) {
            errorMessage.value =
                String.format(
                    getString(R.string.battle_opponent_rejected),
                    state.opponent.name
                )
            navigation.value = getString(R.string.battle_action_label_exit)
        } else if (state is BattlePairingState.InviteDeclined) {
            // A declined invite reuses the rejection text formatted with the opponent's name, so
            // both cases read the same to the user.
            errorMessage.value =
                String.format(
                    getString(R.string.battle_opponent_rejected),
                    state.opponent.name
                )
            navigation.value = getString(R.string.battle_action_label_exit)
        } else if (state is BattlePairingState.InviteExpired) {
            errorMessage.value = getString(R.string.battle_invite_expired)
            navigation.value = getString(R.string.battle_action_label_exit)
        }
    }
}

// Refreshes the texts on every pairing state the manager reports; runs while the view model lives.
internal suspend fun observePairingState(viewModel: BattleInitiationViewModel) {
    // collect suspends until the flow ends or the calling coroutine is cancelled.
    viewModel.battleManager.pairingStateFlow.collect { refreshPairingMessages(viewModel) }
}
