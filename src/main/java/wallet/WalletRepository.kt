package wallet

/** The diamond balance under the name the game options import (invoke(forceRefresh) gives the balance). */
typealias WalletRepository = balance.DiamondBalanceProvider
