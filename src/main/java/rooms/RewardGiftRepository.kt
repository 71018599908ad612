package rooms

/** The reward gifts of a room under the name VideoRoomViewModel takes and hands to AbstractRoomViewModel. */
typealias RewardGiftRepository = mining.RewardGiftManager
