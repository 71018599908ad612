package app.room.state2

/**
 * What the DI hands a RewardGiftManager as its event source; the manager reads nothing of it.
 */
class MiningSource
