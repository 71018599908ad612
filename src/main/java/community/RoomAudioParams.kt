package community

/** The audio room a community card opens. */
data class RoomAudioParams(val roomId: String)
