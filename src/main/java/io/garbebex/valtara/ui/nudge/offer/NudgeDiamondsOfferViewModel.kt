/*
 * Fetches the diamonds nudge on each load call, in the caller's scope, and publishes it through a
 * state flow that views collect.
 */
package io.garbebex.valtara.ui.nudge.offer

import contract.DiamondsNudgeRepository
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NudgeDiamondsOfferViewModel(
    private val repository: DiamondsNudgeRepository,
) {

    val offer = MutableStateFlow<RoomDiamondsNudge?>(null)

    fun load(scope: CoroutineScope) {
        scope.launch {
            // A failed result becomes null, which hides the nudge. A repeated load overwrites the
            // previous offer.
            offer.value = repository.getDiamondsNudge().getOrNull()
        }
    }
}
