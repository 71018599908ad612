package mining

/**
 * The reward gift manager under the name the room view models import.
 */
typealias RewardGiftManager = io.garbebex.valtara.domain.mining.RewardGiftManager
