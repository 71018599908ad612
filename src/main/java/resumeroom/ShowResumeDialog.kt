package resumeroom

/**
 * Offer to go back into the paused room (the home screen shows ResumeRoomDialog).
 */
object ShowResumeDialog : ResumeRoomAction
