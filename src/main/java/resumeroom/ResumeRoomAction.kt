package resumeroom

/**
 * What the home screen does about a room the user left paused.
 */
interface ResumeRoomAction
