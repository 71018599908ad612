package battlestates

/** The battle finished; [memberId] is the opponent's member id, if a battle was known. */
class BattleFinishedState(val memberId: String?)
