package rewardgift

/**
 * The reward gift manager under the name the video room view model imports.
 */
typealias RewardGiftManager = io.garbebex.valtara.domain.mining.RewardGiftManager
