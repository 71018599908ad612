package io.garbebex.diamonds.domain

/** The diamond balance implementation under the name GameRoomViewModel casts to. */
typealias DiamondsSessionImpl = DiamondBalanceProviderImpl
