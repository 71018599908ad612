package io.garbebex.valtara.ui.battle

/** What the battle start sheet tells its BattleHost. */
sealed class BattleEvent {
    /** A match was started: the host goes on as if an invitation had been accepted. */
    object InviteAccepted : BattleEvent()

    /** The sheet was closed without starting a battle. */
    object BattleDismissed : BattleEvent()
}
