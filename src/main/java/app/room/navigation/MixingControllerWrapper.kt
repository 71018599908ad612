package app.room.navigation

/**
 * The entry that ResumeRoomUseCase picks when the active live room is recording and no private
 * call room is open; the room service has been unbound by then.
 */
object MixingControllerWrapper
