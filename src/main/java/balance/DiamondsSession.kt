package balance

/** The diamond balance under the name GameRoomViewModel imports. */
typealias DiamondsSession = DiamondBalanceProvider
