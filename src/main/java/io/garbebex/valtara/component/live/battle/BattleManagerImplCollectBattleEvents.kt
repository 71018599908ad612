package io.garbebex.valtara.component.live.battle

internal class BattleManagerImplCollectBattleEvents(
    private val owner: BattleManagerImpl
) {
    suspend operator fun invoke() {
        val collector = owner.eventCollector
        // Restart collection in the manager's scope, dropping any earlier run
        collector.job?.cancel()
        collector.start(owner.scope)
    }
}
