/*
 * When the active room carries a battle, sets battleState to true and calls battleManager with
 * null.
 */
package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.restoreBattle() {
    if (getActiveRoom()?.battle != null) {
        battleState.value = true
        battleManager.onBattleUpdated(null)
    }
}
