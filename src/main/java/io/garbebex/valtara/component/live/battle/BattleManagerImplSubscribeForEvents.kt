/*
 * Forwards every event from the manager's collector to a BattleEventCollector bound to the given
 * scope.
 */
package io.garbebex.valtara.component.live.battle

import kotlinx.coroutines.CoroutineScope

internal class BattleManagerImplSubscribeForEvents(
    private val owner: BattleManagerImpl
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.eventCollector.events.collect(BattleEventCollector(owner, scope))
    }
}
