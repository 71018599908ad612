package wallet

/** The diamond balance under the name CylaRaViewModel imports; sync() is its syncBalance(). */
typealias DiamondsSync = io.garbebex.diamonds.domain.DiamondBalanceProviderImpl
