package balance

/** The diamond balance under the name VideoRoomViewModel takes. */
typealias BalanceRepository = DiamondBalanceProvider
