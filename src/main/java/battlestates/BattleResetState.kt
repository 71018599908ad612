package battlestates

/** The battle pairing was reset. */
class BattleResetState
