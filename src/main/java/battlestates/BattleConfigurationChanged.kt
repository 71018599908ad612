package battlestates

/** The battle's configuration (duration, extension) changed. */
class BattleConfigurationChanged
