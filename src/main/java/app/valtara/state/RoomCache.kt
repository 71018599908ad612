package app.valtara.state

/**
 * What the DI builds for QuizRestoreStateMapper (RoomCache()); the mapper keeps nothing of it.
 */
class RoomCache
