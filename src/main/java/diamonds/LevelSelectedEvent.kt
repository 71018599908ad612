package diamonds

/** What the levels page sends when the user picks a level: LevelsActivity opens the diamond store. */
object LevelSelectedEvent
