/*
 * Subscribes to the alt room; on success applies its current attributes, then forwards each event
 * until the stream ends, otherwise clears the alt room job.
 */
package io.garbebex.valtara.component.live.battle

private class BattleManagerImplSubscribeForBattleAltRoom(
    private val owner: BattleManagerImpl,
    private val roomId: String
) {
    suspend operator fun invoke() {
        owner.altRoomManager.subscribe(roomId)?.run {
            owner.onRoomStatusChanged(attributes)
            eventStream.collect { event -> owner.onAltRoomEvent(event) }
        } ?: run {
            owner.altRoomJob = null
        }
    }
}
