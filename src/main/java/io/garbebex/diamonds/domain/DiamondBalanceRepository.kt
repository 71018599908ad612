package io.garbebex.diamonds.domain

/** The diamond balance implementation under the name VideoRoomViewModel casts to. */
typealias DiamondBalanceRepository = DiamondBalanceProviderImpl
