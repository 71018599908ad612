package app.room.navigation

/**
 * The default entry that ResumeRoomUseCase picks: no live room to resume, or one that is not in a
 * recording (mixing) state.
 */
object BattleNavManager
